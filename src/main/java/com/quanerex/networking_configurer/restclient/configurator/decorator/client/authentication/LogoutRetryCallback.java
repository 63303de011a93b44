/*
 * Logout callback tied to a BaseAuthenticator and to an AtomicBoolean shared with whoever created
 * it. On success it only logs. On failure it may switch retries off and then cancels pending work
 * on the owner.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication;

import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback;
import com.quanerex.android.commons.logging.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class LogoutRetryCallback extends LogoutCallback {
    public final BaseAuthenticator owner;
    public final AtomicBoolean retryEnabled;

    public LogoutRetryCallback(BaseAuthenticator authenticator, AtomicBoolean retryEnabled) {
        this.owner = authenticator;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public final void failure(Error error) {
        Log.debug(this);
        BaseAuthenticator authenticator = this.owner;
        // Reads the remote flag, default false, and stores it on the owner. When the flag is true,
        // retryEnabled is cleared; cancelPending runs either way.
        boolean isCancellable = authenticator.featureFlags.isFeatureEnabled(authenticator.context, "restclient_retry_invalidation", false);
        authenticator.cancellable = isCancellable;
        if (isCancellable) {
            this.retryEnabled.set(false);
        }

        authenticator.cancelPending();
    }

    @Override
    public final void success() {
        Log.debug(this);
    }
}
