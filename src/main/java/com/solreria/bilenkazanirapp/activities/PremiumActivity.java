/*
 * Sells a one-time in-app product through the Play Billing client and, once it is paid, grants
 * ad-free time and extra jokers. onCreate builds the billing client, and its connection callback
 * queries the product details. That query enables the buy button, and a second SKU query writes
 * the price onto it. The buy button launches the billing flow with the stored details, and the
 * purchases listener passes each purchase to completePurchase, which consumes it and may call
 * updateJoker. updateJoker saves an ad-free end time locally and asks the backend for jokers
 * through GetJsonData, whose reply updates the saved joker count.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.collect.ImmutableList;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityPremiumBinding;
import com.solreria.bilenkazanirapp.models.joker;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PremiumActivity extends AppCompatActivity {
    //İn App Purchase
    private BillingClient billingClient;
    /**
     * Product id sent to both the product-details query and the SKU price query; if the store
     * returns nothing for it, only "No products" is logged and the button is left as it was.
     */
    private String productId = "bilenkazanir_plus";
    /**
     * Set only when the details query returns at least one product, at the same moment the buy
     * button is enabled; makePurchase builds its flow from this value.
     */
    private ProductDetails productDetails;
    private final String TAG_IAP = "InAppPurchaseTag";

    /**
     * Holds the apicode that is sent to the backend, and receives the joker count from the backend
     * reply.
     */
    private SharedPreferences userdata;
    private SharedPreferences.Editor userdataeditor;
    /**
     * Filled by GetJsonData on a background thread and read back in its onPostExecute on the main
     * thread.
     */
    private String responsetxt;
    /**
     * The purchase being completed; consumePurchase takes the token from this field rather than
     * from a parameter, so it must be set first.
     */
    private Purchase purchase;


    private ActivityPremiumBinding binding;
    /**
     * Raw reply written by GetJsonDataPremium; JSONAsyncTask parses this field, not the argument
     * it is given.
     */
    private String jsondata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        // The same "userdata" preferences file that ProfileActivity reads and writes.
        userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        userdataeditor = userdata.edit();

        // The connection starts here, and the button only becomes usable once queryProduct has
        // received product details.
        billingSetup();
        binding.buyBtn.setOnClickListener(view -> {
            makePurchase();
        });
    }

    private void billingSetup() {
        // Every purchase result, including cancels and errors, is routed to
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The product is queried only when setup returns OK; after a failure or a
                // disconnect nothing reconnects, so no price is ever loaded.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG_IAP, "OnBillingSetupFinish connected");
                    queryProduct();
                } else {
                    Log.i(TAG_IAP, "OnBillingSetupFinish failed");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG_IAP, "OnBillingSetupFinish connection lost");
            }
        });
    }

    //Query google playconsole
    private void queryProduct() {
        // One INAPP product, identified by productId, is requested.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build())).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    //Check productDetailsList
                    if (!productDetailsList.isEmpty()) {
                        // Only the first returned product is kept. The callback may arrive off the
                        // main thread, so the UI changes below are posted with runOnUiThread.
                        productDetails = productDetailsList.get(0);
                        runOnUiThread(() -> {
                            binding.buyBtn.setEnabled(true);
                            List<String> skuList = new ArrayList<>();
                            skuList.add(productId);
                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

                            // This query is used only to get the store's formatted price string.
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                            billingClient.querySkuDetailsAsync(params.build(),
                                    new SkuDetailsResponseListener() {
                                        @Override
                                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                                         List<SkuDetails> skuDetailsList) {
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                                for (SkuDetails skuDetails : skuDetailsList) {
                                                    String price = skuDetails.getPrice();
                                                    // A price string P gives the label "Satın Al -> P";
                                                    // if several SKUs came back, the last one's price
                                                    // would win.
                                                    binding.buyBtn.setText("Satın Al -> " + price);
                                                }
                                            }
                                        }
                                    });
                        });
                    } else {
                        Log.i(TAG_IAP, "onProductDetailsResponse: No products");
                    }

                }
        );
    }




    //Make purchase
     private void makePurchase() {
        // Wraps the ProductDetails saved by queryProduct.
        ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());

// Start the purchase flow
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

// Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    //on purchase
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        // The purchase list can be null even when the code is OK, hence the check; each purchase
        // is completed on its own.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                   completePurchase(purchase);

            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(TAG_IAP, "onPurchasesUpdated: Purchase Canceled");
        } else {

            Log.i(TAG_IAP, "onPurchasesUpdated: Error");
        }
    };

    private void completePurchase(Purchase item) {
        // A non-cancelable progress dialog is shown for each purchase passed in.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.CustomDialog);
        progressDialog.setCancelable(false);
        progressDialog.show();

        this.purchase = item;
        // Only the PURCHASED state continues; any other state, such as pending, stops here after
        // the dialog is shown.
        if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                runOnUiThread(this::consumePurchase);
                // The joker grant runs only when the order id is exactly 24 characters long.
                if(purchase.getOrderId().length() == 24){updateJoker();}


        }
    }
    /**
     * Only logs the outcome; no state changes on success or failure.
     */
    private final AcknowledgePurchaseResponseListener acknowledgePurchaseListener = billingResult -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG_IAP, "Purchase acknowledged successfully");
        } else {
            Log.w(TAG_IAP, "Purchase acknowledgement failed with response code: " + billingResult.getResponseCode());
        }
    };
    /**
     * Consuming lets the one-time product be bought again; on an OK result, the same token is then
     * acknowledged.
     */
    private void consumePurchase() {

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Handle the success of the consume operation.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseListener);


                runOnUiThread(() -> {

                });

            }
        };

        // Asynchronous; the outcome arrives in the listener above.
        billingClient.consumeAsync(consumeParams, listener);
    }

    private void updateJoker() {
        ZonedDateTime currentdate = ZonedDateTime.now();
        // plusMonths keeps the day of the month and clamps it to the month's end. For example, Jan
        // 31 gives Feb 28 (or 29), while Mar 15 gives Apr 15, so the period is 28 to 31 days.
        ZonedDateTime updateAfter30Days = currentdate.plusMonths(1);

        Instant instant = updateAfter30Days.toInstant();
        // Stored as epoch milliseconds under subsEndTime in the "PREFS" file, together with noAds
        // set to true; apply writes asynchronously.
        long epochMilli = instant.toEpochMilli();

        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("noAds" ,true);
        editor.putLong("subsEndTime" ,epochMilli );
        editor.apply();


        // If no apicode is saved, the literal default "null" is sent in its place.
        String linkim = "https://quizbackend.example/mobilapp/api/index2.php?get=500joker&apicode="+userdata.getString("apicode", "null");
        new GetJsonData().execute(linkim);

    }

    // alttaki premium satin al bölümü
    class GetJsonDataPremium extends AsyncTask<String, Void, Boolean> {
        /**
         * Downloads a URL into jsondata, then hands it off to JSONAsyncTask.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * readLine drops line breaks, so a multi-line reply is joined into one string; returns
         * false on IOException.
         */
        protected Boolean doInBackground(String... args) {

            try {

                jsondata ="";
                URL url = new URL(args[0]);
                Charset utfCharset = Charset.forName("UTF-8");
                BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(),utfCharset));

                String line;
                while ((line = reader.readLine()) != null) {

                    jsondata += line;
                }
                reader.close();

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;

        }

        protected void onPostExecute(Boolean result) {

            // Runs whatever the read result was, so after a failed read the parser receives empty
            // or partial text.
            new JSONAsyncTask().execute(jsondata);
        }

    }




    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {


        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        protected Boolean doInBackground(String... args) {

            try {

                // Any parse error, missing key or wrong type drops into the catch below and yields
                // false.
                JSONObject jsonRootObject = new JSONObject(jsondata);

                // Expects a "premiumsatinal" array whose elements each carry id, fiyat, googlecode
                // and mesaj as strings.
                JSONArray jsonArray = jsonRootObject.getJSONArray("premiumsatinal");


                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    joker offer = new joker();

                    // Encoding to UTF-8 and decoding back as UTF-8 gives back the same string.
                    offer.setId(new String(jsonObject.getString("id").getBytes("UTF-8"), "UTF-8"));
                    offer.setFiyat(new String(jsonObject.getString("fiyat").getBytes("UTF-8"), "UTF-8"));
                    offer.setGooglecode(new String(jsonObject.getString("googlecode").getBytes("UTF-8"), "UTF-8"));
                    offer.setMesaj(new String(jsonObject.getString("mesaj").getBytes("UTF-8"), "UTF-8"));
                }
            } catch (Exception e) {

                return false;
            }
            return true;

        }

        protected void onPostExecute(Boolean result) {
            // Only failure shows feedback; a successful parse shows nothing.
            if (!result) {

                Toasty.error(getApplicationContext(), "İçerik Bulunamadı.", Toast.LENGTH_SHORT).show();

            }
        }

    }


    //USERDATA GÜNCELLE
    class GetJsonData extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Same line-joining read as above, but into responsetxt.
         */
        protected Boolean doInBackground(String... args) {

            try {
                responsetxt ="";
                URL url = new URL(args[0]);
                Charset utfCharset = Charset.forName("UTF-8");
                BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(),utfCharset));

                String line;
                while ((line = reader.readLine()) != null) {

                    responsetxt += line;
                }
                reader.close();

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;

        }

        protected void onPostExecute(Boolean result) {

            if (result) {
                try {
                    // The reply is expected as "message-count". For example, "Done-520" toasts
                    // "Done" and saves "520" under joker. Every dash splits the text, and a reply
                    // with no dash throws on index 1, which the empty catch absorbs, so nothing is
                    // saved.
                    String[] arrOfStr = responsetxt.split("-");
                    Toasty.info(getApplicationContext(), arrOfStr[0], Toast.LENGTH_SHORT).show();
                    userdataeditor.putString("joker",arrOfStr[1]);
                    // commit writes synchronously, on the main thread.
                    userdataeditor.commit();
                }catch (Exception e){}


            } else {

                // Shown only when the network read failed.
                Toasty.info(getApplicationContext(), "İşlem Gerçekleştirilemedi.\nDaha Sonra Tekrar Deneyiniz.", Toast.LENGTH_SHORT).show();
            }


        }


    }


}
