/*
 * Holds one CounterRegister instance, created by a field initializer at class load.
 */
package com.quanerex.android.nfcpayments.core.storage.counterRegister;

public final class CounterRegister {

    public static final CounterRegister instance = new CounterRegister();

    private CounterRegister() {
    }
}
