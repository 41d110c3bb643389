/*
 * Runs one scripted session against the plug-ins. It shows the info-box toasts, then does a silent
 * sign-in, an interactive sign-in answered by SignInHubStandIn, a second silent sign-in and a
 * sign-out. After that it makes a purchase from the product cache and a purchase query. Each
 * sign-in step waits for its callback before the next one starts, counted through the shared
 * callbacks field. Nothing is asserted; the printed lines are the whole output.
 */
package com.alteza.sharedpayments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;

import com.alteza.social.googlelogin.ApeSocialGoogleLoginConfigProvider;
import com.alteza.social.googlelogin.ApeSocialGoogleLoginFragment;
import com.alteza.social.googlelogin.ApeSocialGoogleLoginListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreListing;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubStandIn;
import com.ralsanix.support.NativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Unity's part under Robolectric: builds an activity, sets UnityPlayer.currentActivity and
 * calls the plug-ins as a Unity game would, printing each callback and result. Its inputs are the
 * -D properties email, products (comma-separated ids), buy (an id, any case) and account.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * Counts sign-in and sign-out callbacks across the run. awaitCallbacks is given running totals
     * 1 to 4, so each step waits for exactly one more callback.
     */
    private static int callbacks;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        UnityPlayer.currentActivity = activity;

        NativeActivity.InfoBox(activity);
        print("toasts queued: " + ShadowToast.shownToastCount());

        ApeSocialGoogleLoginFragment login = ApeSocialGoogleLoginFragment.create(activity, new ExampleConfig());
        // Runs the work that create posted to the main looper before sign-in is started on the
        // fragment.
        idle();
        // No account is saved yet, so this silent attempt is expected to fail.
        login.startSilentSignIn(new PrintingListener("silent sign-in"));
        awaitCallbacks(1);

        login.startInteractiveSignIn(new PrintingListener("interactive sign-in"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A blank or missing email property makes SignInHubStandIn answer as if the user backed
        // out; with an email, the account is saved.
        Instrumentation.ActivityResult answer = SignInHubStandIn.answer(activity, request.intent, System.getProperty("email", ""));
        // Delivering the result to the activity lets it reach the fragment the way a real sign-in
        // screen's result would.
        shadowOf(activity).receiveResult(request.intent, answer.getResultCode(), answer.getResultData());
        awaitCallbacks(2);

        // Succeeds only if the interactive step saved an account, that is, when an email was
        // given.
        login.startSilentSignIn(new PrintingListener("second silent sign-in"));
        awaitCallbacks(3);
        // The lambda goes through callback so that sign-out is counted like the listeners' calls.
        login.startSignOut(() -> callback("sign-out complete"));
        awaitCallbacks(4);

        BillingClient client = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> print("purchases updated: " + result.getResponseCode()))
                .enablePendingPurchases()
                .build();
        BillingImplementationV4 billing = new BillingImplementationV4(client);
        // The products property is split on commas. With none set, splitting the empty string
        // yields one empty id.
        billing.getSkuCache().set(PlayStoreListing.productDetails(Arrays.asList(System.getProperty("products", "").split(","))));

        String buy = System.getProperty("buy", "");
        // Lookup ignores case, as ProductCacheTest shows, so buy need not match the listing's
        // case.
        ProductDetails details = billing.getSkuCache().get(buy);
        if (details == null) {
            print(buy + " is not in the cache");
        } else {
            print("purchase result: " + billing.startInAppPurchaseV4(details, System.getProperty("account", "")).getResponseCode());
        }

        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    try {
                        print("purchases (" + result.getResponseCode() + "): " + billing.purchasesToJsonV4(purchases));
                    } catch (JSONException e) {
                        // The listener cannot throw a checked JSONException, so it is wrapped in
                        // an unchecked one.
                        throw new IllegalStateException(e);
                    }
                });
        // A last run of the main looper, so that callbacks posted there are printed before run
        // returns.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Google Play services' tasks end on their own threads and post their callbacks to the main looper. */
    private static void awaitCallbacks(int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds. If the count is not reached it
        // returns anyway and the run goes on.
        for (int wait = 0; callbacks < count && wait < 500; wait++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void callback(String line) {
        callbacks++;
        print(line);
    }

    private static void print(String line) {
        System.out.println("[Unity] " + line);
    }

    private static class PrintingListener implements ApeSocialGoogleLoginListener {
        private final String call;

        PrintingListener(String call) {
            this.call = call;
        }

        @Override
        public void onSignInSuccessful(GoogleSignInAccount account) {
            // getGrantedScopes shows which scopes the request, shaped by ExampleConfig, was
            // granted.
            callback(call + " succeeded: " + account.getEmail() + " " + account.getGrantedScopes());
        }

        @Override
        public void onSignInFailed(int resultCode, int statusCode, String message) {
            callback(call + " failed: " + resultCode + ", " + statusCode + ", " + message);
        }
    }

    /**
     * Asks for profile and email only. There is no games style, ID token or auth code, so
     * getIdTokenServerClientId returns null.
     */
    private static class ExampleConfig implements ApeSocialGoogleLoginConfigProvider {
        public boolean shouldUseGamesSignInStyle() {
            return false;
        }

        public boolean shouldRequestProfile() {
            return true;
        }

        public boolean shouldRequestEmail() {
            return true;
        }

        public boolean shouldRequestIdToken() {
            return false;
        }

        public boolean shouldRequestAuthCode() {
            return false;
        }

        public String getIdTokenServerClientId() {
            return null;
        }
    }
}
