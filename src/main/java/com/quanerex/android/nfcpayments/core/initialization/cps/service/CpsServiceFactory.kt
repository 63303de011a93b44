/*
 * Builds a wired CpsInitializationServiceImpl from an Android Context. A single
 * CpsInitErrorResolver is created and shared by the exception handler and, on the asynchronous
 * path, by the init listener. A stored feature flag picks between SdkInitializationTask and
 * CpsSynchronousInitialization. Both initializers receive the same foreground notification and
 * timeout.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.service

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.featureflag.NfcFeatureFlagRepository
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.actionhandling.CpsActionHandlerImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.check.CpsInitChecker
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.initialization.cps.exception.CpsInitExceptionHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.initialization.SdkInitializationTask
import com.quanerex.android.nfcpayments.core.initialization.cps.initialization.CpsSynchronousInitialization
import com.quanerex.android.nfcpayments.core.initialization.cps.listener.CpsInitListener
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.utils.ForegroundNotificationFactory

object CpsServiceFactory {

    /**
     * Timeout in milliseconds (30 seconds), passed unchanged to whichever initializer is chosen
     * below.
     */
    private const val CPS_TIMEOUT = 30000L

    fun create(context: Context): CpsInitializationServiceImpl {
        val notification = ForegroundNotificationFactory.createForegroundNotification(context)
        val cpsInitChecker = CpsInitChecker()
        val errorHandlerFactory = CpsInitErrorHandlerFactory(context)
        // This one resolver instance is handed to both CpsInitListener and
        // CpsInitExceptionHandler, so failures from either route reach the same error handler
        // factory.
        val errorHandlerInvoker = CpsInitErrorResolver(errorHandlerFactory)
        val ffStorage = FeatureFlagDataStorage(context)
        val featureFlagRepository = NfcFeatureFlagRepository(ffStorage)
        // The flag is read once, here, so a stored change affects only services created after it.
        // A default of false makes the synchronous initializer the fallback.
        val cpsInitializer = if (featureFlagRepository.isFlagEnabled(
                key = "cps_async_initialization_enabled",
                defaultValue = false,
            )) {
            SdkInitializationTask(
                context = context,
                notification = notification,
                customConfig = CustomConfigurationImpl(),
                timeoutMillis = CPS_TIMEOUT,
                controllerListener = CpsInitListener(errorHandlerInvoker),
            )
        } else CpsSynchronousInitialization(
            context = context,
            notification = notification,
            customConfig = CustomConfigurationImpl(),
            timeoutMillis = CPS_TIMEOUT,
        )
        val dataCleaner = SdkDataCleaner.create(context)
        // The cleaner built on the previous line is owned by the action handler.
        val actionHandler = CpsActionHandlerImpl(sdkCleaner = dataCleaner)
        val cpsExceptionHandler = CpsInitExceptionHandler(errorHandlerInvoker)

        return CpsInitializationServiceImpl(
            initializer = cpsInitializer,
            cpsStateChecker = cpsInitChecker,
            cpsActionHandler = actionHandler,
            cpsExceptionHandler = cpsExceptionHandler,
        )
    }
}
