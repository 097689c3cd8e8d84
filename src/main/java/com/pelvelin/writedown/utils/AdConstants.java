/*
 * Reads the banner and full-screen ad unit ids from a native library when the class initializes.
 * It builds an adaptive banner that spans the screen width, and it opens a privacy policy link.
 * loadBannerAd checks AppPref's ad-free flag through MyApp's static context, inserts an AdView
 * sized by getAdSize, and lets the load result decide which placeholder frames stay visible.
 */
package com.pelvelin.writedown.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstants {

    // The native library must be loaded before the ad unit ids are read from it.
    static {
        System.loadLibrary("native-lib");
    }

    private static native String strADFULL();

    /**
     * Java runs static initializers in textual order, so this call comes after the loadLibrary
     * block; moving the field above that block would make the native call throw
     * UnsatisfiedLinkError.
     */
    public static  String AD_Full=strADFULL();

    public static native String StrADBANNER();



    public static String AD_Banner=StrADBANNER();

    public static int adCount=0;
    public static int adLimit=2;

    public static int adShown=0;

    public static boolean isAdShown=false;


    /**
     * For ad-free users both frames are hidden. Otherwise every call adds a new AdView to
     * adContainer, the shimmer hides once an ad loads, and frmContainer hides if loading fails.
     * Any exception during setup is caught and ends the call.
     */
    public static void loadBannerAd(Activity context, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout adContainer) {
        try {


            // MyApp.getContext() is set only in MyApp.onCreate; if it is still null, the call
            // throws inside the try and no banner is built.
            if (AppPref.getIsAdfree(MyApp.getContext())) {
                frmShimmer.setVisibility(View.GONE);
                frmContainer.setVisibility(View.GONE);
            } else {
                AdView adView = new AdView(context);
                adView.setAdUnitId(AD_Banner);
                adContainer.addView(adView);


                AdRequest adRequest = new AdRequest.Builder().build();

                AdSize adSize = getAdSize(context);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Width in dp is
     * widthPixels divided by density, truncated: 1080 px at density 2.625 gives 411.4, so an
     * anchored adaptive banner 411 dp wide is requested for the current orientation.
     */
    public static AdSize getAdSize(Context context) {

        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


    /**
     * The flags keep the viewer out of history and open it as a separate document task. If nothing
     * handles policyurl, Constant.PRIVACY_POLICY_URL is opened without flags, and an
     * ActivityNotFoundException from that second call reaches the caller.
     */
    public static void privacyuriparse(String policyurl,Context context){
        Uri uri = Uri.parse(policyurl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent iPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.PRIVACY_POLICY_URL));
            context.startActivity(iPolicy);
        }
    }

}
