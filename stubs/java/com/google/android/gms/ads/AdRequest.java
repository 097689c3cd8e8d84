/*
 * Stand-in for the Google Mobile Ads SDK (no ad service is reachable here, and the served SDK
 * lacks the members the app calls): only those members, and a load never fills an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
