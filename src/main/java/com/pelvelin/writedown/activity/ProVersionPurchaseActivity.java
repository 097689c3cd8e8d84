/*
 * Sells and restores a one-time in-app product that removes ads, using the Play Billing library,
 * and keeps the result in AppPref's ad-free flag. setViews builds a BillingClient with this
 * activity as purchase listener and connects. Once connected, restorePurchase checks owned
 * purchases, then either marks the app ad-free and hides the buy card, or clears the flag so
 * OkBillingProcess can load the price and cache the product details. buyPlan starts checkout only
 * when connected with those details cached. Results reach onPurchasesUpdated, which acknowledges
 * new purchases in handlePurchase, and each new grant ends in restartapp, which relaunches the
 * app.
 */
package com.pelvelin.writedown.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.utils.AppPref;

import java.util.List;

public class ProVersionPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    ImageView close;
    TextView textDesc, textPrice;
    LinearLayout cardBuyPlan;
    TextView txtRestorePurchase;

    /**
     * Cached product details for skuID, null until OkBillingProcess finds the product; buyPlan
     * cannot start checkout while it is null.
     */
    ProductDetails skuDetail = null;

    private BillingClient mBillingClient;
    /**
     * True after a successful setup and false after the service disconnects; buyPlan checks it
     * before launching checkout.
     */
    boolean isServiceConnected;
    /**
     * Mirrors what is written to the ad-free preference each time ownership is decided.
     */
    boolean mIsPremium = false;
    Activity mActivity;
    static final String TAG = "INAPP";

    /**
     * The product id that is both queried for its price and matched against owned purchases.
     */
    String skuID = "writedown_removeads";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pro_version);
        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mActivity = this;
        close = findViewById(R.id.close);
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);
        txtRestorePurchase = findViewById(R.id.txtRestorePurchase);
        try {
            if (mActivity != null) {
                // setListener makes this activity receive checkout results in onPurchasesUpdated.
                mBillingClient = BillingClient.newBuilder(mActivity)
                        .enablePendingPurchases()
                        .setListener(this).build();
                // Connecting right away starts the owned-purchase check and the price lookup while
                // the screen loads.
                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtRestorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ProVersionPurchaseActivity.this);
                // The dialog only explains. Its OK button does nothing beyond closing it, and
                // setCancelable(false) makes OK the only way out.
                builder1.setMessage("Pro version charge you one-time only. \n\nYou still received ads then? buy it again it won't charge you again.");
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        });
    }

    protected void setOnClicks() {
        cardBuyPlan.setOnClickListener(this);
    }

    /**
     * Updates the views once the pro version is owned.
     */
    public void changeAlreadyOwnItem() {
        // Billing callbacks are among the callers, so the view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    textDesc.setText("Enjoy premium version of application.\n(Pro version is activated)");
                    textPrice.setVisibility(View.GONE);
                    cardBuyPlan.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any setup result other than OK leaves isServiceConnected unchanged and starts no
                // query, so no price is shown.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean isEnable) {
                            if (isEnable) {
                                // The restart prompt appears only when the flag was not yet set;
                                // if it already was, only the views are updated.
                                if (!AppPref.getIsAdfree(ProVersionPurchaseActivity.this)) {
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(ProVersionPurchaseActivity.this, mIsPremium);
                                    Log.e(TAG, "Purchased Ok");
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // No owned copy was found: the flag is cleared and the price is
                                // fetched so the user can buy.
                                mIsPremium = false;
                                AppPref.setIsAdfree(ProVersionPurchaseActivity.this, mIsPremium);
                                Log.e(TAG, "isServiceConnected" + " == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected" + " == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    public void OkBillingProcess() {
        // Asks for the details of the single INAPP product skuID.
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder().setProductId(skuID).setProductType(BillingClient.ProductType.INAPP)
                                        .build())).build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    for (ProductDetails skuDetails : productDetailsList) {
                        // The local skuID shadows the field; the comparison below reaches the
                        // field through ProVersionPurchaseActivity.this.
                        final String skuID = skuDetails.getProductId();
                        final ProductDetails.OneTimePurchaseOfferDetails price = skuDetails.getOneTimePurchaseOfferDetails();
                        if (ProVersionPurchaseActivity.this.skuID.equals(skuID)) {
                            if (textPrice != null) {
                                try {
                                    // Cached for buyPlan before the price text is posted to the UI
                                    // thread.
                                    skuDetail = skuDetails;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            textPrice.setText(price.getFormattedPrice());
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    private void buyPlan() {
        // Either missing precondition triggers a fresh setUpBilling and a toast, so the user must
        // tap again once the connection and the details are ready.
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail)
                                            .build())).build();
                    // This result only reports whether checkout launched; the purchase itself
                    // comes back through onPurchasesUpdated.
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
                    Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        Log.e("billingResult", "BuyPlan");
                    }
                } else {
                    setUpBilling();
                    Toast.makeText(mActivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mActivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // An OK result with a null list matches none of the branches and changes nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPref.setIsAdfree(mActivity, mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The item already purchased.");
        }
    }


    void handlePurchase(Purchase purchase) {
        // Only purchased items that are not yet acknowledged are handled; pending purchases, or
        // ones already acknowledged, change nothing here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();
                        // The flag is set only after a successful acknowledgement; a failed one
                        // stores false.
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
                            mIsPremium = true;
                            AppPref.setIsAdfree(mActivity, mIsPremium);
                            Log.e(TAG, "Purchased Ok");
                            changeAlreadyOwnItem();
                            restartapp("Purchased Successfully Done.");
                        }else {
                            AppPref.setIsAdfree(mActivity, false);
                        }
                    }
                });
            }
        }
    }


    /**
     * This may be called from billing callbacks, so the dialog is built inside runOnUiThread.
     */
    public void restartapp(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
                    builder1.setMessage(msg + "\n\nRestart Application for Pro Version!");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Relaunches the app's own launch intent in a fresh task, then
                                    // finishes and calls System.exit(0), ending the current
                                    // process so the relaunched app starts from scratch.
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Callback through which restorePurchase reports whether the product is owned.
     */
    interface restoreListener {
        void onResult(boolean isEnable);
    }

    private void restorePurchase(final restoreListener listener) {

        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult responseCode, @NonNull List<Purchase> list) {
                // Stays false when the query fails, so a failed query counts as not owned and
                // makes setUpBilling clear the flag.
                boolean isEnable = false;
                if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        List<String> productIds = purchase.getProducts();
                        // Ownership needs skuID among the purchase's products and a PURCHASED
                        // state; a pending purchase does not count.
                        if (productIds.contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            isEnable = true;
                            // Owned copies that are not yet acknowledged are acknowledged here
                            // with an empty callback; isEnable is already true whatever that
                            // result is.
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                .build();
                                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                    }
                                });
                            }
                        }
                    }
                }
                // Called once per query, after the loop, without waiting for any acknowledgement
                // to answer.
                listener.onResult(isEnable);
            }
        });
    }
}
