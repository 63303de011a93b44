/*
 * Exposes the shared WalletProcessorDefaults.INSTANCE as the interface constant defaultProcessor.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor;

public interface WalletProcessorContract {

    WalletProcessorDefaults defaultProcessor = WalletProcessorDefaults.INSTANCE;
}
