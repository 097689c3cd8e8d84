/*
 * Stand-in for the Google Mobile Ads SDK (no ad service is reachable here, and the served SDK
 * lacks the members the app calls): only those members, and a load never fills an ad.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
