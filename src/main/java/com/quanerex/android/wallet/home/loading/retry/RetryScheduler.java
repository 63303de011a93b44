/*
 * Empty interface with no declared methods.
 */
package com.quanerex.android.wallet.home.loading.retry;

public interface RetryScheduler {
}
