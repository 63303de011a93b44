package com.quanerex.android.authentication;

import android.text.TextUtils;

import com.quanerex.android.authentication.networking.AuthNetworking;
import com.quanerex.android.commons.logging.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Access Point for obtaining an Application Token needed for certain API calls.
 * To be able to get a token, this manager has to be used to initialize client credentials.
 */
@SuppressWarnings("PMD.NPathComplexity")
public class ApplicationTokenManager {

    private static ApplicationTokenManager instance;

    /**
     * Static, like instance. stop() resets both, so the next getInstance() builds a manager that
     * needs init again.
     */
    private static boolean isStarted;

    private ApplicationTokenService applicationTokenService;

    /**
     * A single worker thread runs requests one at a time, in submission order. The service reports
     * back on this same thread, so callbacks fire there.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private String clientId;

    private String clientSecret;

    private ApplicationTokenCallback applicationTokenCallback;

    /**
     * Access point to obtain the application token manager.
     *
     * @return the application token manager instance
     */
    public static synchronized ApplicationTokenManager getInstance() {
        if (instance == null) {
            instance = new ApplicationTokenManager();
        }
        return instance;
    }

    /**
     * Valid state validator for the ApplicationTokenManager.
     *
     * @return true if the ApplicationTokenManager is properly initialized
     */
    public static synchronized boolean isStarted() {
        return isStarted;
    }

    private void initialize(final String clientId, final String clientSecret, final NetworkingInterface networkingInterface) {
        Log.debug(this);

        // A second init is ignored before any validation, even with different or invalid
        // credentials. To replace them, call stop() and init the new instance.
        if (isStarted) {
            return;
        }

        if (TextUtils.isEmpty(clientId)) {
            throw new IllegalArgumentException("'clientId' argument cannot be null nor empty");
        } else if (TextUtils.isEmpty(clientSecret)) {
            throw new IllegalArgumentException("'clientSecret' argument cannot be null nor empty");
        }

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // A null networking interface falls back to AuthNetworking.
        final NetworkingInterface nInterface = (networkingInterface == null) ? new AuthNetworking() : networkingInterface;
        this.applicationTokenService = new ApplicationTokenService(nInterface);
        // Set last, so an argument that fails validation leaves the manager unstarted.
        isStarted = true;
    }

    /**
     * Initializes client credentials to get an application token.
     *
     * @param clientId the client ID, required
     * @param clientSecret the client secret, required
     */
    public synchronized void init(final String clientId, final String clientSecret) {
        initialize(clientId, clientSecret, null);
    }

    /**
     * Initializes client credentials and networking configuration to get an application token.
     *
     * @param clientId the client ID, required
     * @param clientSecret the client secret, required
     * @param networkingInterface the networking interface for network requests
     */
    public synchronized void init(final String clientId, final String clientSecret, final NetworkingInterface networkingInterface) {
        initialize(clientId, clientSecret, networkingInterface);
    }

    /**
     * Called by the service on the worker thread. It uses the callback stored by the request
     * currently running.
     */
    public void onApplicationTokenFailure(final ApplicationTokenError error) {
        applicationTokenCallback.failure(error);
    }

    public void onApplicationTokenSuccess(final ApplicationToken applicationToken) {
        // A null token is reported as UNKNOWN_ERROR rather than passed to success as null.
        if (applicationToken != null) {
            applicationTokenCallback.success(applicationToken.getAccessToken());
        } else {
            onApplicationTokenFailure(ApplicationTokenError.UNKNOWN_ERROR);
        }
    }

    /**
     * Makes an application token request using the initialized client credentials.
     * The response will be given using the callback, which is called on the manager's background thread.
     *
     * @param callback the basic callback for a request
     */
    public void requestApplicationToken(final ApplicationTokenCallback callback) {
        // These checks run on the caller's thread, so their exceptions reach the caller instead of
        // being swallowed by the executor.
        checkInitialization();
        if (callback == null) {
            throw new IllegalStateException("ApplicationTokenCallback can't be null");
        }

        if (TextUtils.isEmpty(clientId)) {
            throw new IllegalStateException("clientId can not be null nor empty: init method must be called first");
        } else if (TextUtils.isEmpty(clientSecret)) {
            throw new IllegalStateException("clientSecret can not be null nor empty: init method must be called first");
        }

        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // The callback is stored only when the task runs. The service finishes
                // synchronously and the executor has one thread, so each request's result reaches
                // its own callback.
                ApplicationTokenManager.this.setApplicationTokenCallback(callback);
                ApplicationTokenManager.this.applicationTokenService.requestApplicationToken(ApplicationTokenManager.this.clientId,
                    ApplicationTokenManager.this.clientSecret);
            }
        });
    }

    private void checkInitialization() {
        if (!isStarted) {
            throw new IllegalStateException("Authentication library was not initialized. Remember to call init method before using it.");
        }
    }

    private void setApplicationTokenCallback(final ApplicationTokenCallback applicationTokenCallback) {
        this.applicationTokenCallback = applicationTokenCallback;
    }

    @SuppressWarnings("PMD")
    public void stop() {
        // Clears only the static state. The next getInstance() returns a new manager that must be
        // initialized again.
        instance = null;
        isStarted = false;
    }

}
