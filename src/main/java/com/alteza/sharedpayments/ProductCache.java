/*
 * Stores the most recent list of ProductDetails and finds an entry by product id: set replaces the
 * whole list and get scans it.
 */
package com.alteza.sharedpayments;

import android.util.Log;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductCache {
    private List<ProductDetails> productCache = new ArrayList<>();

    /**
     * Compares ids case-insensitively with Locale.ROOT, so Coins_100 matches coins_100. The first
     * match wins, and null comes back when nothing matches or before any set. A null productId
     * throws once the list is non-empty.
     */
    public ProductDetails get(String productId) {
        for (ProductDetails details : this.productCache) {
            if (details.getProductId().toLowerCase(Locale.ROOT).equals(productId.toLowerCase(Locale.ROOT))) {
                return details;
            }
        }

        return null;
    }

    /**
     * Keeps the given list object itself, so later changes by the caller show up here. A null list
     * throws in the loop before assignment, leaving the old list in place, and for ids a and b the
     * log line ends with a,b, including a trailing comma.
     */
    public void set(List<ProductDetails> productCache) {
        StringBuilder builder = new StringBuilder();

        for (ProductDetails details : productCache) {
            builder.append(details.getProductId());
            builder.append(",");
        }

        Log.d("Unity", "Cached ProductDetails : " + productCache.size() + " - " + builder.toString());
        this.productCache = productCache;
    }
}
