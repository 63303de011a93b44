/*
 * A callback with one no-argument retry method that returns nothing.
 */
package com.quanerex.android.errorhandler;

public interface RetryListener {
    void onRetry();
}
