package com.alteza.social.googlelogin;

/**
 * Implemented by the Unity caller; chooses what the sign-in request asks for.
 */
public interface ApeSocialGoogleLoginConfigProvider
{
    boolean shouldUseGamesSignInStyle();

    boolean shouldRequestProfile();

    boolean shouldRequestEmail();

    boolean shouldRequestIdToken();

    boolean shouldRequestAuthCode();

    String getIdTokenServerClientId();
}
