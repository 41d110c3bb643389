/*
 * Checks BillingImplementationV4 against a real BillingClient under Robolectric: how purchases are
 * written as a JSON array, and what starting a purchase returns. The test never calls
 * startConnection on the client, so no call reaches a store.
 */
package com.alteza.sharedpayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreListing;
import com.android.billingclient.api.Purchase;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingImplementationV4Test {
    /**
     * Raw purchase as the billing library stores it. orderId is left out so that one test can add
     * it and another can go without it.
     */
    private static final String PURCHASE_JSON = "{\"packageName\":\"com.example.game\",\"productId\":\"gems\","
            + "\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"quantity\":2,"
            + "\"autoRenewing\":true}";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BillingClient client = BillingClient.newBuilder(activity)
            .setListener((result, purchases) -> { })
            .enablePendingPurchases()
            .build();
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, client and
     * cache.
     */
    private final BillingImplementationV4 billing = new BillingImplementationV4(client);

    @Test
    public void purchasesToJsonGivesAnEmptyArrayForNullAndEmpty() throws Exception {
        assertEquals("[]", billing.purchasesToJsonV4(null));
        assertEquals("[]", billing.purchasesToJsonV4(Collections.emptyList()));
    }

    @Test
    public void purchasesToJsonWritesEachPurchasesFieldsAndLeavesOutAMissingOrderId() throws Exception {
        Purchase withOrder = new Purchase(new JSONObject(PURCHASE_JSON).put("orderId", "GPA.1").toString(), "signature-1");
        Purchase withoutOrder = new Purchase(PURCHASE_JSON, "signature-2");

        JSONArray array = new JSONArray(billing.purchasesToJsonV4(Arrays.asList(withOrder, withoutOrder)));

        assertEquals(2, array.length());
        JSONObject first = array.getJSONObject(0);
        assertEquals("gems", first.getJSONArray("skus").getString(0));
        assertEquals(2, first.getInt("quantity"));
        assertEquals("GPA.1", first.getString("orderId"));
        assertEquals("com.example.game", first.getString("packageName"));
        assertEquals(1700000000000L, first.getLong("purchaseTime"));
        assertEquals("token-1", first.getString("purchaseToken"));
        assertEquals("signature-1", first.getString("signature"));
        assertEquals(withOrder.getOriginalJson(), first.getString("originalJson"));
        assertEquals(true, first.getBoolean("autoRenewing"));
        // The raw purchaseState is 0, but the test expects Purchase.PurchaseState.PURCHASED, the
        // state the library reports for it, not the raw field.
        assertEquals(Purchase.PurchaseState.PURCHASED, first.getInt("purchaseState"));
        // A purchase with no orderId gets no orderId key at all, not an empty or null value.
        assertFalse(array.getJSONObject(1).has("orderId"));
    }

    @Test
    public void startInAppPurchaseReturnsTheClientsAnswerForACachedProduct() throws Exception {
        // Set before the purchase because the plug-ins run on UnityPlayer.currentActivity.
        UnityPlayer.currentActivity = activity;
        billing.getSkuCache().set(PlayStoreListing.productDetails(Arrays.asList("gems")));

        // The cache holds gems but the lookup asks for GEMS, so this also relies on lookups
        // ignoring case.
        int responseCode = billing.startInAppPurchaseV4(billing.getSkuCache().get("GEMS"), "player-1").getResponseCode();

        // The client was never connected, so the test expects its SERVICE_DISCONNECTED answer to
        // be handed back unchanged.
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, responseCode);
    }
}
