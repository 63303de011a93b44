/*
 * Wires up the MG initialization service. A single TrustedSignatureVerifier, backed by
 * SharedPreferences track dates, goes into the wallet configuration. The service combines a state
 * checker, a configurator built around MgServiceImpl and an exception handler whose handlers come
 * from ErrorHandlerFactory. Each call builds fresh objects, except MgServiceImpl, which is passed
 * without being constructed.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.service

import android.app.Notification
import android.content.Context
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.initialization.mg.checker.MgStateCheckerImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.MgConfiguratorImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.connection.ConnectionConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.wallet.WalletConfiguration
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.ErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.initialization.mg.exception.MgExceptionHandlerImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.mgservice.MgServiceImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.TrustedSignatureVerifier
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.track.SignatureTrack
import com.quanerex.android.nfcpayments.core.utils.ForegroundNotificationFactory

internal object MgInitializationServiceFactory {
    fun createService(
        context: Context,
        notification: Notification = ForegroundNotificationFactory.createForegroundNotification(context)
    ): MgInitializationServiceImpl {
        // Created once per call and handed only to the wallet configuration here.
        val signatureVerifier = TrustedSignatureVerifier(
            context = context,
            signatureTrack = SignatureTrack(
                trackDateStore = SharedPrefsTrackDateStore(context)
            )
        )

        return MgInitializationServiceImpl(
            mgStateChecker = MgStateCheckerImpl(timeoutMillis = 200L),
            mgConfigurator = MgConfiguratorImpl(
                mgService = MgServiceImpl,
                context = context,
                connectionConfiguration = ConnectionConfigurationImpl(),
                walletConfiguration = WalletConfiguration(
                    notification = notification,
                    walletSignatureVerifier = signatureVerifier
                )
            ),
            mgExceptionHandler = MgExceptionHandlerImpl(ErrorHandlerFactory(context))
        )
    }
}
