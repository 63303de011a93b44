/*
 * Bundles everything the re-authentication screen needs: a callback, a screen lock state manager,
 * a tracker, preferences, the reauth launcher, the scenario label, remote config, a face status
 * fetcher and a validation receiver. It also captures the current user id and creates a single
 * worker thread plus a main-thread handler, presumably so background work can post results back to
 * the UI. Several field names differ from the arguments they store, so check the constructor
 * before relying on a field name.
 */
package com.quanerex.android.security.security_ui.presentation.reauth;

import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_preferences.api.ReauthValidationReceiver;
import com.quanerex.android.security.security_preferences.util.DefaultValues;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collaborators and state of the re-authentication screen.
 */
public class ReauthDependencies {
    public final ReauthCallback callback;
    public final ScreenLockStateManager provider;
    public final ScreenLockTracker tracker;
    public final SecurityUiPreferences flow;
    public final ReauthLauncher reauthManager;
    public final String scenery;
    public final RemoteConfig remoteDataSource;
    public final FaceStatusFetcher preferences;
    public final ReauthValidationReceiver securePreferences;
    public final String userId;
    public final Handler mainHandler;
    public final ExecutorService executor;

    public ReauthDependencies(ReauthCallback reAuthView, ScreenLockStateManager provider, ScreenLockTracker screenLockTracker, SecurityUiPreferences preferences, ReauthLauncher reauthManager, String scenery, RemoteConfig remoteDataSource, FaceStatusFetcher faceStatusFetcher, ReauthValidationReceiver reauthValidationReceiver) {
        this.callback = reAuthView;
        this.provider = provider;
        this.tracker = screenLockTracker;
        // The field named flow holds the preferences argument, the field named preferences holds
        // the face status fetcher, and securePreferences holds the validation receiver.
        this.flow = preferences;
        this.reauthManager = reauthManager;
        this.scenery = scenery;
        this.remoteDataSource = remoteDataSource;
        this.preferences = faceStatusFetcher;
        this.securePreferences = reauthValidationReceiver;
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        // The user id is read once here, so it stays the id of whoever was logged in when this
        // object was built.
        this.userId = AuthenticationInstance.INSTANCE.getCurrentUserId();
        // A single-thread executor runs submitted tasks one at a time, in the order they were
        // submitted.
        this.executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper, not the calling thread's, so it posts to the UI
        // thread even when this object is built elsewhere.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
