package com.quanerex.android.notifications.services;

/**
 * The work ArrivedTokenCallback runs once a token has arrived.
 */
public interface RetryTarget {
    void retry();
}
