// Stand-in for the AdMob SDK, which no registry here serves: a rewarded ad, never loaded.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
