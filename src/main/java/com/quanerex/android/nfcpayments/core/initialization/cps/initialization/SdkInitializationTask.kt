package com.quanerex.android.nfcpayments.core.initialization.cps.initialization

import android.app.Notification
import android.content.Context
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfiguration
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.listener.CpsInitListener
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo

/**
 * The [SdkInitializationTask] class is responsible for initializing the SDK with the provided configuration
 * and handling the initialization process. It implements the [CpsInitializer] interface.
 *
 * @property context The context of the application.
 * @property notification The notification to be used in the SDK.
 * @property customConfig The custom configuration to be applied to the SDK.
 * @property timeoutMillis The timeout duration in milliseconds for the initialization process.
 * @property controllerListener The listener for handling initialization progress and errors.
 */
internal class SdkInitializationTask(
    private val context: Context,
    private val notification: Notification,
    private val customConfig: CustomConfiguration,
    private val timeoutMillis: Long,
    private val controllerListener: CpsInitListener
) : CpsInitializer {

    /**
     * Initializes the SDK with the provided configuration and waits on the listener for the outcome.
     *
     * @return The result of the initialization process.
     */
    override suspend fun initialize() =
        SDKInitializer.initialize(
            context,
            controllerListener,
            notification,
            (customConfig as CustomConfigurationImpl).buildConfiguration()
        )
            .let { controllerListener.awaitOnIo(timeoutMillis) }
}
