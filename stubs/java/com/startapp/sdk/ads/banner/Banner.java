// Stand-in for the StartApp SDK, which no registry here serves: a banner view that a layout holds
// and that stays empty, since no ad is ever available.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
    }
}
