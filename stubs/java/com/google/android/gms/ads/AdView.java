/*
 * Stand-in for the Google Mobile Ads SDK (no ad service is reachable here, and the served SDK
 * lacks the members the app calls): only those members, and a load never fills an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ends, on the main looper, in the listener's failure callback.
     */
    public void loadAd(AdRequest adRequest) {
        // The request is ignored and no ad is ever fetched, unlike the SDK, which can fill one and
        // call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad service is reachable"));
            }
        });
    }
}
