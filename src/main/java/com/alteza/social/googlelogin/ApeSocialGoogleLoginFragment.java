/*
 * Wraps Google Sign-In client calls in a fragment attached to a host activity, so that the
 * interactive sign-in screen reports back through this fragment's onActivityResult. create finds
 * or adds the single tagged instance and stores the activity and config provider. Every start
 * method then reads both to build a fresh sign-in client whose options come from the provider.
 * Silent sign-in and sign-out report through task completion listeners. Interactive sign-in parks
 * its listener in activeListener until the RC_SIGN_IN result arrives. create must run before any
 * start method, because each one reads mainActivity.
 */
package com.alteza.social.googlelogin;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Headless fragment that routes Google sign-in calls and activity results
 */
public class ApeSocialGoogleLoginFragment extends Fragment
{
    /**
     * Set by create. It is the context for GoogleSignIn.getClient and the activity that task
     * completion listeners are registered against.
     */
    Activity mainActivity;
    /**
     * May be null. createSignInOptions then falls back to the base options plus the user id and
     * logs an error.
     */
    private ApeSocialGoogleLoginConfigProvider configProvider;
    /**
     * Non-null only while an interactive sign-in is outstanding. It is the guard that allows one
     * such sign-in at a time, and onActivityResult clears it after reporting.
     */
    private ApeSocialGoogleLoginListener activeListener;

    private static final String LogTag = "ApeSocial";
    /**
     * Lets create find an already added instance, so repeated calls share one fragment instead of
     * stacking new ones.
     */
    private static final String FRAGMENT_TAG = "spaceape.ApeSocialGoogleLoginFragment";
    /**
     * onActivityResult matches this code; results with any other request code only reach super.
     */
    private static final int RC_SIGN_IN = 10;

    /**
     * Lookup by tag comes first; a new fragment is added only when none is found. Either way the
     * activity and provider are overwritten, so the returned fragment always uses the latest ones
     * passed in.
     */
    public static ApeSocialGoogleLoginFragment create(Activity mainActivity, ApeSocialGoogleLoginConfigProvider configProvider)
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.create " + configProvider);

        FragmentManager fragmentManager = mainActivity.getFragmentManager();

        ApeSocialGoogleLoginFragment result = (ApeSocialGoogleLoginFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);

        if (result == null)
        {
            Log.d(LogTag, "ApeSocialGoogleLoginFragment.create new fragment");

            result = new ApeSocialGoogleLoginFragment();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(result, FRAGMENT_TAG);
            // FragmentTransaction.commit schedules the add rather than applying it at once, so the
            // fragment may not be attached yet when create returns.
            transaction.commit();

            Log.d(LogTag, "ApeSocialGoogleLoginFragment.create committed fragment");
        }
        else
        {
            Log.d(LogTag, "ApeSocialGoogleLoginFragment.create reusing old fragment");
        }

        // Assigned on both branches, so a reused fragment stops pointing at whatever activity and
        // provider an earlier create call supplied.
        result.mainActivity = mainActivity;
        result.configProvider = configProvider;

        return result;
    }


    /**
     * The listener gets exactly one callback, through handleLoginTaskComplete, either right away
     * or when the task finishes.
     */
    public void startSilentSignIn(final ApeSocialGoogleLoginListener listener)
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.startSilentSignIn");

        Task<GoogleSignInAccount> task = createSignInClient().silentSignIn();

        // A silent sign-in task can already be finished when returned, so the result is handled
        // synchronously instead of waiting for a listener.
        if (task.isComplete())
        {
            handleLoginTaskComplete(task, listener);
        }
        else
        {
            task.addOnCompleteListener(mainActivity, new OnCompleteListener<GoogleSignInAccount>()
            {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task)
                {
                    handleLoginTaskComplete(task, listener);
                }
            });
        }
    }

    /**
     * A new client is built on every call, so changes in what the config provider returns apply to
     * the next sign-in or sign-out.
     */
    private GoogleSignInClient createSignInClient()
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.createSignInClient");

        return GoogleSignIn.getClient(mainActivity, createSignInOptions());
    }

    public void startInteractiveSignIn(ApeSocialGoogleLoginListener listener)
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.startInteractiveSignIn");

        // A second caller is failed at once with codes 0 and 0, while the first caller's listener
        // stays pending and untouched.
        if (activeListener != null)
        {
            listener.onSignInFailed(0, 0, "Previous sign-in not complete");
        }
        else
        {
            activeListener = listener;

            Intent signInIntent = createSignInClient().getSignInIntent();
            // Uses the fragment's own startActivityForResult so the result is routed to this
            // fragment's onActivityResult, not only the activity's.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    public void startSignOut(final ApeSocialGoogleLogoutListener listener)
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.startSignOut");

        // onSignOutComplete is called whether the sign-out task succeeded or failed; the task
        // outcome is not inspected.
        createSignInClient().signOut().addOnCompleteListener(mainActivity, new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(@NonNull Task<Void> task)
            {
                listener.onSignOutComplete();
            }
        });
    }

    @NonNull
    private GoogleSignInOptions createSignInOptions()
    {
        GoogleSignInOptions defaultSignInOptions;

        // Games-style base options are used only when a provider exists and asks for them; a null
        // provider gets DEFAULT_SIGN_IN.
        if (configProvider != null && configProvider.shouldUseGamesSignInStyle())
        {
            defaultSignInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        }
        else
        {
            defaultSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        }

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(defaultSignInOptions);
        // The user id is requested in every case, before and regardless of the provider's flags.
        builder.requestId();

        if (configProvider != null)
        {
            if (configProvider.shouldRequestProfile())
            {
                builder.requestProfile();
            }

            if (configProvider.shouldRequestEmail())
            {
                builder.requestEmail();
            }

            if (configProvider.shouldRequestIdToken())
            {
                String idTokenServerClientId = configProvider.getIdTokenServerClientId();
                Log.d(LogTag, "createSignInOptions with client id: " + idTokenServerClientId);
                // The same client id from the provider serves both the ID token request here and
                // the server auth code request below.
                builder.requestIdToken(idTokenServerClientId);
            }

            if (configProvider.shouldRequestAuthCode())
            {
                String idTokenServerClientId = configProvider.getIdTokenServerClientId();
                Log.d(LogTag, "createSignInOptions with auth code: " + idTokenServerClientId);
                builder.requestServerAuthCode(idTokenServerClientId);
            }
        }
        else
        {
            Log.e(LogTag, "Config provider is null");
        }

        return builder.build();
    }

    /**
     * Turns a finished task into one listener call. Success passes the account. An ApiException
     * passes its status code as the second argument. Any other exception passes 0 with its
     * message, and a failure with no exception passes 0 with "Unknown error". The first argument
     * is always 0, because this path has no activity result code.
     */
    private void handleLoginTaskComplete(@NonNull Task<GoogleSignInAccount> task, ApeSocialGoogleLoginListener listener)
    {
        if (task.isSuccessful())
        {
            // Sign in returned a result, eg successfully resolved sign in without error
            GoogleSignInAccount account = task.getResult();

            Log.w(LogTag, "handleLoginTaskComplete succeeded with account: " + account);

            handleSignInSuccessful(listener, account);
        }
        else
        {
            // Sign in had an error result
            Exception exception = task.getException();
            if (exception instanceof ApiException)
            {
                ApiException apiEx = (ApiException) exception;

                Log.w(LogTag, "handleLoginTaskComplete failed with exception: " + exception);

                listener.onSignInFailed(0, apiEx.getStatusCode(), exception.getMessage());
            }
            else
            {
                if (exception != null)
                {
                    Log.w(LogTag, "handleLoginTaskComplete failed with exception: " + exception);
                    listener.onSignInFailed(0, 0, exception.getMessage());
                }
                else
                {
                    Log.w(LogTag, "handleLoginTaskComplete failed without exception: " + task);
                    listener.onSignInFailed(0, 0, "Unknown error");
                }
            }
        }
    }

    /**
     * Both the silent and the interactive paths end here on success.
     */
    private void handleSignInSuccessful(ApeSocialGoogleLoginListener listener, GoogleSignInAccount account)
    {
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.handleSignInSuccessful " + account.getId());
        listener.onSignInSuccessful(account);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN)
        {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result still fails the pending listener, using the activity's resultCode and
            // CommonStatusCodes.ERROR, then frees the guard.
            if (result == null)
            {
                Log.w(LogTag, "onActivityResult sign in failed to return a result");

                if (activeListener != null)
                {
                    activeListener.onSignInFailed(resultCode, CommonStatusCodes.ERROR, "Sign-in returned no result");
                    activeListener = null;
                }
            }
            else
            {
                if (result.isSuccess())
                {
                    GoogleSignInAccount account = result.getSignInAccount();

                    Log.d(LogTag, "ApeSocialGoogleLoginFragment.onActivityResult sign-in and success");

                    // With no pending listener, a successful result is only logged and never
                    // delivered.
                    if (activeListener != null)
                    {
                        handleSignInSuccessful(activeListener, account);
                        activeListener = null;
                    }
                }
                else
                {
                    if (activeListener != null)
                    {
                        Status googleStatus = result.getStatus();

                        // The message joins the code, the status message and a resolution note.
                        // For example, code 8 with message "X" and no resolution gives "8: X no
                        // resolution".
                        String message = googleStatus.getStatusCode() + ": " + googleStatus.getStatusMessage();
                        message += googleStatus.hasResolution() ? " has resolution: " + googleStatus.getResolution() : " no resolution";
                        Log.w(LogTag, "onActivityResult sign in was not success: " + message);

                        // The listener receives the raw activity resultCode together with the
                        // sign-in status code, and then the guard is cleared so a new interactive
                        // sign-in can start.
                        activeListener.onSignInFailed(resultCode, result.getStatus().getStatusCode(), message);
                        activeListener = null;
                    }
                }
            }
        }
    }

    /**
     * This and the other lifecycle overrides below only call super and log. They add no state
     * handling of their own.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onAttach");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onDestroy");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onDetach");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onPause");

    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onResume");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onStart");
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Log.d(LogTag, "ApeSocialGoogleLoginFragment.onStop");
    }
}
