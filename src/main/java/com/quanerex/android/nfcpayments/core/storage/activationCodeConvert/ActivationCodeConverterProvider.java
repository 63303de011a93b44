/*
 * Exposes the ActivationCodeConverter singleton to implementers as the constant converter.
 */
package com.quanerex.android.nfcpayments.core.storage.activationCodeConvert;

public interface ActivationCodeConverterProvider {
    public static final ActivationCodeConverter converter = ActivationCodeConverter.instance;
}
