// Stand-in for the Play Store's listing, which is absent here: ProductDetails for the given
// product ids, in the JSON form the billing library reads (its constructor is package-private).
// It sells nothing: purchases go through the real BillingClient, which stays disconnected here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreListing {
    public static List<ProductDetails> productDetails(List<String> productIds) throws JSONException {
        List<ProductDetails> listing = new ArrayList<>();

        for (String productId : productIds) {
            JSONObject offer = new JSONObject();
            offer.put("offerIdToken", "offer-" + productId);

            JSONObject details = new JSONObject();
            details.put("productId", productId);
            details.put("type", BillingClient.ProductType.INAPP);
            details.put("title", productId);
            details.put("name", productId);
            details.put("oneTimePurchaseOfferDetails", offer);
            listing.add(new ProductDetails(details.toString()));
        }

        return listing;
    }
}
