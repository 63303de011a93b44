/*
 * Holds the retry count used when an intent or job carries none.
 */
package com.quanerex.notificationcenter.service;

/**
 * Common retry defaults
 */
public final class RetryDefaults {
    public static final int DEFAULT_RETRY = 0;

    private RetryDefaults() { }
}
