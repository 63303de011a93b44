/*
 * A stateless singleton with no members other than INSTANCE and its private constructor.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor;

public final class WalletProcessorDefaults {

    public static final WalletProcessorDefaults INSTANCE = new WalletProcessorDefaults();

    private WalletProcessorDefaults() {}
}
