/*
 * Bridges Google Play Billing to a Unity game. It wraps a caller-supplied BillingClient, keeps a
 * ProductCache of ProductDetails, turns purchase lists into a JSON array string, and starts a
 * purchase flow on the Unity activity. Serialization writes one JSON object per purchase through
 * serializePurchaseV4. startInAppPurchaseV4 needs a ProductDetails, such as one returned by the
 * cache's get.
 */
package com.alteza.sharedpayments;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BillingImplementationV4 implements IBillingV4 {
    BillingClient billingClient;
    /**
     * Created once per instance and returned as the same object by getSkuCache, so products stored
     * through it are what later lookups see.
     */
    private ProductCache skuCache = new ProductCache();

    public BillingImplementationV4(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    public ProductCache getSkuCache() {
        return this.skuCache;
    }

    /**
     * A null or empty list gives the string [], and purchases keep their list order in the output
     * array.
     */
    String purchasesToJsonV4(List<Purchase> purchases) throws JSONException {
        JSONArray array = new JSONArray();

        if (purchases != null) {
            for (Purchase purchase : purchases) {
                JSONObject object = new JSONObject();
                this.serializePurchaseV4(purchase, object);
                array.put(object);
            }
        }

        return array.toString();
    }

    /**
     * These keys are the JSON field names of the output, so any parser must match them exactly.
     * org.json drops a key whose value is null, so a purchase without an orderId (the library gives
     * an empty one) yields no orderId entry.
     */
    void serializePurchaseV4(Purchase purchase, JSONObject object) throws JSONException {
        JSONArray skus = new JSONArray();

        // Copies each product id of the purchase into its own JSON array, so a purchase covering
        // two products yields two entries under skus.
        for (String sku : purchase.getSkus()) {
            skus.put(sku);
        }

        object.put("skus", skus);
        object.put("quantity", purchase.getQuantity());
        object.put("orderId", TextUtils.isEmpty(purchase.getOrderId()) ? null : purchase.getOrderId());
        object.put("packageName", purchase.getPackageName());
        object.put("purchaseTime", purchase.getPurchaseTime());
        object.put("purchaseToken", purchase.getPurchaseToken());
        object.put("signature", purchase.getSignature());
        object.put("originalJson", purchase.getOriginalJson());
        object.put("autoRenewing", purchase.isAutoRenewing());
        object.put("purchaseState", purchase.getPurchaseState());
    }

    @Override
    public BillingResult startInAppPurchaseV4(ProductDetails details, String accountId) {
        Log.d("Unity", "StartInAppPurchase: " + details.getProductId());
        List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
        paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build());
        // The returned BillingResult reports only whether the flow launched, not the purchase
        // outcome, which BillingClient delivers to its PurchasesUpdatedListener. The flow is shown
        // over UnityPlayer.currentActivity.
        return this.billingClient.launchBillingFlow(UnityPlayer.currentActivity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).setObfuscatedAccountId(accountId).build());
    }
}
