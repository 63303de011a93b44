/*
 * Holds the wallet's signature verifier as a public property and is the
 * WalletConfigurationProvider passed to MgConfiguratorImpl.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.wallet

import android.app.Notification
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.SignatureVerifier

class WalletConfiguration(
    notification: Notification,
    val walletSignatureVerifier: SignatureVerifier,
) : WalletConfigurationProvider
