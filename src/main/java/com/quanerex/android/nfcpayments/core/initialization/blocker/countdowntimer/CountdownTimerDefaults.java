/*
 * Holds one eagerly built INSTANCE, and the private constructor stops code elsewhere from creating
 * another.
 */
package com.quanerex.android.nfcpayments.core.initialization.blocker.countdowntimer;

/**
 * Default values for this blocker.
 */
public final class CountdownTimerDefaults {
    public static final CountdownTimerDefaults INSTANCE = new CountdownTimerDefaults();

    private CountdownTimerDefaults() {}
}
