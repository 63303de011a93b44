/*
 * Provides one ActivationCodeConverter instance, created at class load; the private constructor
 * blocks any other instance.
 */
package com.quanerex.android.nfcpayments.core.storage.activationCodeConvert;

public final class ActivationCodeConverter {

    public static final ActivationCodeConverter instance;

    private ActivationCodeConverter() {
    }

    static {
        instance = new ActivationCodeConverter();
    }
}
