/*
 * No methods are declared here, so implementers owe nothing.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker;

public interface NfcPaymentConfiguratorTracker {
}
