/*
 * Stand-in for the Google Mobile Ads SDK (no ad service is reachable here, and the served SDK
 * lacks the members the app calls): only those members, and a load never fills an ad.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
