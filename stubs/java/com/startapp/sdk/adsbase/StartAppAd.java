// Stand-in for the StartApp SDK, which no registry here serves: no ad is ever available, so a load
// with a listener answers that it failed, and nothing is shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC
    }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode adMode) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public static void onBackPressed(Context context) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
