/*
 * Checks ProductCache lookups: ids match ignoring case, the earliest match in the list is
 * returned, and set replaces the list instead of adding to it.
 */
package com.alteza.sharedpayments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.android.billingclient.api.PlayStoreListing;
import com.android.billingclient.api.ProductDetails;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductCacheTest {
    @Test
    public void getMatchesIdsInAnyCaseAndTheFirstMatchWins() throws Exception {
        List<ProductDetails> listing = PlayStoreListing.productDetails(Arrays.asList("coins", "Gems", "GEMS"));
        ProductCache cache = new ProductCache();
        cache.set(listing);

        // Gems at index 1 and GEMS at index 2 both match gEMs; assertSame shows that the one
        // earlier in the list is returned.
        assertSame(listing.get(1), cache.get("gEMs"));
        assertSame(listing.get(0), cache.get("COINS"));
        // gem is a prefix of two ids but matches neither, so the whole id must match.
        assertNull(cache.get("gem"));
    }

    @Test
    public void setReplacesTheList() throws Exception {
        ProductCache cache = new ProductCache();
        cache.set(PlayStoreListing.productDetails(Arrays.asList("coins")));
        List<ProductDetails> gems = PlayStoreListing.productDetails(Arrays.asList("gems"));

        cache.set(gems);

        // coins came from the first set call; after the second set it is gone.
        assertNull(cache.get("coins"));
        assertSame(gems.get(0), cache.get("gems"));
    }
}
