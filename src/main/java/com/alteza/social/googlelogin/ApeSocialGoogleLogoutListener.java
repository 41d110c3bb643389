package com.alteza.social.googlelogin;

/**
 * Implemented by the Unity caller; told when a sign-out is complete.
 */
public interface ApeSocialGoogleLogoutListener
{
    void onSignOutComplete();
}
