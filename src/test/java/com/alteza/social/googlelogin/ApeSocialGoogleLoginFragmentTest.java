/*
 * Tests ApeSocialGoogleLoginFragment on a Robolectric activity: creating it, silent and
 * interactive sign-in, and sign-out. Interactive requests are read from the Intent the fragment
 * starts for result and answered through SignInHubStandIn. A successful answer also saves the
 * account, so a later silent sign-in can complete from it. Callbacks that Google Play services
 * posts from its own threads are awaited by polling the main looper.
 */
package com.alteza.social.googlelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubStandIn;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ApeSocialGoogleLoginFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test starts on a fresh, set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void signOutTheSavedAccount() {
        // Clears any account an interactive sign-in saved, so that a later test's silent sign-in
        // does not find it.
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }

    @Test
    public void createAddsTheFragmentOnceAndTheLatestProviderShapesTheRequest() {
        ApeSocialGoogleLoginFragment first = fragment(new Config(false, null));
        ApeSocialGoogleLoginFragment second = fragment(new Config(true, "server-client"));

        // A second create on the same activity returns the existing fragment and adds no other.
        assertSame(first, second);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        // The options in the Intent come from the second provider: games style adds the GAMES_LITE
        // scope, and the server client id turns on the ID token request.
        second.startInteractiveSignIn(new Recorder());
        GoogleSignInOptions options = SignInHubStandIn.requestedOptions(nextSignIn().intent);

        assertTrue(options.isIdTokenRequested());
        assertEquals("server-client", options.getServerClientId());
        assertTrue(options.getScopes().contains(new Scope(Scopes.GAMES_LITE)));
        assertTrue(options.getScopes().contains(new Scope(Scopes.EMAIL)));
    }

    @Test
    public void silentSignInFailsOnceWithTheStatusCodeWhenNoAccountIsSaved() throws Exception {
        Recorder listener = new Recorder();

        // No interactive sign-in has run in this test, so no account is saved.
        fragment(new Config(false, null)).startSilentSignIn(listener);
        await(() -> !listener.calls.isEmpty());
        // After the first callback, a further wait and looper run give any late second callback
        // time to arrive before the count is checked.
        Thread.sleep(100);
        idle();

        assertEquals(1, listener.calls.size());
        // Only the start of the message is fixed: result code 0 and the API_NOT_CONNECTED status
        // code.
        assertTrue(listener.calls.get(0).startsWith("failed 0, " + CommonStatusCodes.API_NOT_CONNECTED + ", "));
    }

    @Test
    public void interactiveSignInSucceedsAndSilentSignInThenCompletesAtOnce() throws Exception {
        ApeSocialGoogleLoginFragment fragment = fragment(new Config(false, null));
        Recorder interactive = new Recorder();
        Recorder silent = new Recorder();

        fragment.startInteractiveSignIn(interactive);
        answer(nextSignIn(), "ann@example.com");
        // Called after the answer has been delivered, so the account saved by SignInHubStandIn is
        // there to find.
        fragment.startSilentSignIn(silent);

        assertEquals(List.of("signed in ann@example.com"), interactive.calls);
        // Checked with no await, so the silent callback is expected to come synchronously once an
        // account is saved.
        assertEquals(List.of("signed in ann@example.com"), silent.calls);
        // A new interactive request that starts shows the first one is no longer pending.
        fragment.startInteractiveSignIn(new Recorder());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void oneInteractiveSignInIsPendingAtATimeAndACancelEndsIt() throws Exception {
        ApeSocialGoogleLoginFragment fragment = fragment(new Config(false, null));
        Recorder pending = new Recorder();
        Recorder second = new Recorder();

        fragment.startInteractiveSignIn(pending);
        ShadowActivity.IntentForResult request = nextSignIn();
        // Made while the first request is pending: the test expects an immediate failure and no
        // second Intent.
        fragment.startInteractiveSignIn(second);
        // A result under request code 11, not the sign-in code 10, must leave the pending listener
        // uncalled.
        fragment.onActivityResult(11, Activity.RESULT_OK, new Intent());

        assertEquals(List.of("failed 0, 0, Previous sign-in not complete"), second.calls);
        assertTrue(pending.calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A blank email is answered as a cancel with GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
        // which the listener sees as status 12501 with result code 0.
        answer(request, "");
        assertEquals(List.of("failed 0, 12501, 12501: null no resolution"), pending.calls);
        // After the cancel no request is pending, so a new one starts.
        fragment.startInteractiveSignIn(new Recorder());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aNullProviderSignsInWithTheDefaultRequest() throws Exception {
        // With a null provider the fragment still signs in; the checks below show that no ID token
        // and no email scope are requested.
        ApeSocialGoogleLoginFragment fragment = fragment(null);
        Recorder listener = new Recorder();

        fragment.startInteractiveSignIn(listener);
        ShadowActivity.IntentForResult request = nextSignIn();
        GoogleSignInOptions options = SignInHubStandIn.requestedOptions(request.intent);
        answer(request, "ann@example.com");

        assertFalse(options.isIdTokenRequested());
        assertFalse(options.getScopes().contains(new Scope(Scopes.EMAIL)));
        assertEquals(List.of("signed in ann@example.com"), listener.calls);
    }

    @Test
    public void signOutIsReportedComplete() throws Exception {
        // A lambda can only capture effectively final locals, so the flag lives in a one-element
        // array the lambda writes to.
        boolean[] complete = {false};

        fragment(new Config(false, null)).startSignOut(() -> complete[0] = true);
        await(() -> complete[0]);

        assertTrue(complete[0]);
    }

    private ApeSocialGoogleLoginFragment fragment(ApeSocialGoogleLoginConfigProvider provider) {
        // Runs the main looper once so that work posted by create is done before the test uses the
        // fragment.
        ApeSocialGoogleLoginFragment fragment = ApeSocialGoogleLoginFragment.create(activity, provider);
        idle();
        return fragment;
    }

    private ShadowActivity.IntentForResult nextSignIn() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Every interactive sign-in in these tests is expected under request code 10.
        assertEquals(10, request.requestCode);
        return request;
    }

    /** The sign-in screen's answer, delivered through the activity as Android does. */
    private void answer(ShadowActivity.IntentForResult request, String email) throws Exception {
        Instrumentation.ActivityResult result = SignInHubStandIn.answer(activity, request.intent, email);
        shadowOf(activity).receiveResult(request.intent, result.getResultCode(), result.getResultData());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Google Play services' tasks end on their own threads and post their callbacks to the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls of 10 ms, about five seconds. On time-out it returns, and the caller's
        // assertions report the failure.
        for (int wait = 0; !done.getAsBoolean() && wait < 500; wait++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Records each callback as a line of text so that tests can compare the exact sequence of
     * calls.
     */
    private static class Recorder implements ApeSocialGoogleLoginListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSignInSuccessful(GoogleSignInAccount account) {
            calls.add("signed in " + account.getEmail());
        }

        @Override
        public void onSignInFailed(int resultCode, int statusCode, String message) {
            calls.add("failed " + resultCode + ", " + statusCode + ", " + message);
        }
    }

    private static class Config implements ApeSocialGoogleLoginConfigProvider {
        private final boolean gamesStyle;
        private final String idTokenClientId;

        Config(boolean gamesStyle, String idTokenClientId) {
            this.gamesStyle = gamesStyle;
            this.idTokenClientId = idTokenClientId;
        }

        public boolean shouldUseGamesSignInStyle() {
            return gamesStyle;
        }

        public boolean shouldRequestProfile() {
            return true;
        }

        public boolean shouldRequestEmail() {
            return true;
        }

        public boolean shouldRequestIdToken() {
            // An ID token is requested exactly when a server client id is given.
            return idTokenClientId != null;
        }

        public boolean shouldRequestAuthCode() {
            return false;
        }

        public String getIdTokenServerClientId() {
            return idTokenClientId;
        }
    }
}
