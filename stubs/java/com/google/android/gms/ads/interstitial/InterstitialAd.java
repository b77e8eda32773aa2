// Stand-in for the AdMob SDK, which no registry here serves: no ad is ever available, so a load
// answers through its callback that it failed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No ad available for " + adUnitId));
    }

    public abstract void show(Activity activity);
}
