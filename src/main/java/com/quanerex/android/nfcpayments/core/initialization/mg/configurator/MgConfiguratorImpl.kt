/*
 * Binds the mobile gateway service, an Android context, and the connection and wallet
 * configurations into an MgConfigurator.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.configurator

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.connection.ConnectionConfiguration
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.wallet.WalletConfiguration
import com.quanerex.android.nfcpayments.core.initialization.mg.mgservice.MgService

/**
 * The class has no body, so it compiles only if MgConfigurator leaves no abstract member for it to
 * implement.
 */
class MgConfiguratorImpl(
    private val mgService: MgService,
    private val context: Context,
    private val connectionConfiguration: ConnectionConfiguration,
    private val walletConfiguration: WalletConfiguration
): MgConfigurator
