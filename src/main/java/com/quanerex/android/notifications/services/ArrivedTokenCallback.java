/*
 * Stores a newly obtained token as a Bearer authorization on the shared NotificationAcknowledger,
 * then reruns the pending work through RetryTarget, so the retry sees the new value.
 */
package com.quanerex.android.notifications.services;

import com.quanerex.android.authentication.ApplicationTokenCallback;
import com.quanerex.android.authentication.ApplicationTokenError;

public class ArrivedTokenCallback implements ApplicationTokenCallback {

    public final NotificationAcknowledger service;

    public final RetryTarget retryTarget;

    public ArrivedTokenCallback(final NotificationAcknowledger service, final RetryTarget retryTarget) {
        this.service = service;
        this.retryTarget = retryTarget;
    }

    @Override
    public void success(final String token) {
        // A null token sets the authorization to null, and the retry still runs.
        String auth = token != null ? "Bearer ".concat(token) : null;
        service.authorization = auth;
        retryTarget.retry();
    }

    /**
     * Failure leaves the authorization unchanged and triggers no retry.
     */
    @Override
    public void failure(final ApplicationTokenError error) {
    }
}
