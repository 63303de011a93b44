/*
 * Declares an interface with no methods; implementers need supply nothing for it.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.wallet;

public interface WalletConfigurationProvider {}
