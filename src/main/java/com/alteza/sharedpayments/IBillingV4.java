/*
 * Gives access to a product cache and starts an in-app purchase for an account.
 */
package com.alteza.sharedpayments;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

public interface IBillingV4 {
    ProductCache getSkuCache();

    BillingResult startInAppPurchaseV4(ProductDetails details, String accountId);
}
