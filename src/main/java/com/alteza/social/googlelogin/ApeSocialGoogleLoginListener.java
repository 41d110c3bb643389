package com.alteza.social.googlelogin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Implemented by the Unity caller; told the outcome of a sign-in.
 */
public interface ApeSocialGoogleLoginListener
{
    void onSignInSuccessful(GoogleSignInAccount account);

    void onSignInFailed(int resultCode, int statusCode, String message);
}
