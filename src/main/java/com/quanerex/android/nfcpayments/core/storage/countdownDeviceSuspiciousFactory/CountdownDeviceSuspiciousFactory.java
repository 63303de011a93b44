/*
 * Holds one CountdownDeviceSuspiciousFactory instance, built in the static initializer; the
 * private constructor blocks any other instance.
 */
package com.quanerex.android.nfcpayments.core.storage.countdownDeviceSuspiciousFactory;

public final class CountdownDeviceSuspiciousFactory {

    public static final CountdownDeviceSuspiciousFactory instance;

    private CountdownDeviceSuspiciousFactory() {
    }

    static {
        instance = new CountdownDeviceSuspiciousFactory();
    }
}
