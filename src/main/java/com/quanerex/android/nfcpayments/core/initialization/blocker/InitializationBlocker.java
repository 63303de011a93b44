package com.quanerex.android.nfcpayments.core.initialization.blocker;

/**
 * A retry blocker of the SDK initialization.
 */
public interface InitializationBlocker {
    /** True when initialization may run again (no failure recorded, or the break time is over). */
    boolean isBlocked();
}
