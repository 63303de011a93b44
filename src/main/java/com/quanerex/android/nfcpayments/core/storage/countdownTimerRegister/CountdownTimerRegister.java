/*
 * Holds one CountdownTimerRegister instance, created at class load, with no other state.
 */
package com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister;

public final class CountdownTimerRegister {

    public static final CountdownTimerRegister instance;

    private CountdownTimerRegister() {
    }

    static {
        instance = new CountdownTimerRegister();
    }
}
