package com.quanerex.android.instore.vending.payment;

/**
 * This Exception is reached when the limit of attemps is completed.
 */
final class BaseRetryStrategy$RetryExceededException extends Exception {

    private static final long serialVersionUID = 9152590788331332372L;

    /**
     * Carries no message or cause; the type alone signals the retry limit.
     */
    public BaseRetryStrategy$RetryExceededException() {
    }
}
