// Stand-in for the Google sign-in screen (SignInHubActivity in Google Play services), which is
// absent here. It answers the sign-in Intent that GoogleSignInClient built, as the screen would
// for the email the user picks: a blank email is the user backing out.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignInHubStandIn {
    private static final long ACCOUNT_LIFETIME_SECONDS = 3600;

    /**
     * Returns the result code and the Intent the screen would finish with. On success the account
     * holds the scopes the request asked for and is saved as the signed-in account, as the screen
     * does, so that a later silent sign-in completes from it.
     */
    public static Instrumentation.ActivityResult answer(Context context, Intent signInIntent, String email) throws JSONException {
        Intent result = new Intent();

        if (email == null || email.trim().isEmpty()) {
            result.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, result);
        }

        GoogleSignInOptions options = requestedOptions(signInIntent);
        JSONArray scopes = new JSONArray();
        for (Scope scope : options.getScopes()) {
            scopes.put(scope.getScopeUri());
        }

        JSONObject account = new JSONObject();
        account.put("id", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString());
        account.put("email", email);
        account.put("obfuscatedIdentifier", email);
        account.put("expirationTime", System.currentTimeMillis() / 1000 + ACCOUNT_LIFETIME_SECONDS);
        account.put("grantedScopes", scopes);
        GoogleSignInAccount signedIn = GoogleSignInAccount.zab(account.toString());

        zbn.zbc(context).zbe(options, signedIn);

        result.putExtra("googleSignInAccount", signedIn);
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, result);
    }

    /** What the sign-in Intent asks for, as the screen reads it. */
    public static GoogleSignInOptions requestedOptions(Intent signInIntent) {
        Bundle config = signInIntent.getBundleExtra("config");
        config.setClassLoader(SignInConfiguration.class.getClassLoader());
        return config.<SignInConfiguration>getParcelable("config").zba();
    }
}
