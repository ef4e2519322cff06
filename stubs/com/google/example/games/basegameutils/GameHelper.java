package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Google Play Games sign-in helper: a sign-in the player begins always succeeds,
 * and the listener is told.
 */
public class GameHelper {
    public static final int CLIENT_GAMES = 0x01;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final GoogleApiClient apiClient = new GoogleApiClient();
    private GameHelperListener listener;
    private boolean signedIn;

    public GameHelper(Activity activity, int clientsToUse) {
    }

    public void enableDebugLog(boolean enabled) {
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds at once and calls the listener here, unlike the real helper, which connects
     * and can fail.
     */
    public void beginUserInitiatedSignIn() {
        signedIn = true;
        listener.onSignInSucceeded();
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public void onStart(Activity activity) {
    }

    public void onStop() {
    }

    public void onActivityResult(int request, int response, Intent data) {
    }
}
