/*
 * Initializes the payment SDK directly in the caller's coroutine with the built custom
 * configuration, returning a success action once that call completes within timeoutMillis.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.initialization

import android.app.Notification
import android.content.Context
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfiguration
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class CpsSynchronousInitialization(
    private val context: Context,
    private val notification: Notification,
    private val customConfig: CustomConfiguration,
    private val timeoutMillis: Long
) : CpsInitializer {

    // Runs the SDK initialization bounded by the timeout and reports success once it returns
    override suspend fun initialize() =
        withTimeout(timeoutMillis) {
            withContext(coroutineContext) {
                // customConfig must be a CustomConfigurationImpl; any other implementation throws
                // ClassCastException before the SDK is called.
                SDKInitializer.initialize(
                    context,
                    notification,
                    (customConfig as CustomConfigurationImpl).buildConfiguration()
                )
                // This is reached only when the SDK call returns normally. Its exceptions, or a
                // TimeoutCancellationException, propagate instead.
                CpsInitAction.ReturnSuccess
            }
        }
}
