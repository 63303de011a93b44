/*
 * Turns the quick configuration outcome into an initialization result tagged QUICK_CONFIGURATION.
 * It returns Continue only when configure() yields an Enabled state whose flag is true, and Stop
 * in every other case.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.QuickConfiguration
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.QuickConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.domain.QuickConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess

class QuickConfigurationProcess(private val quickConfiguration: QuickConfiguration) :
    InitializationUseCase {

    /**
     * configure() runs on each execute. The injected QuickConfiguration must be a
     * QuickConfigurationImpl, otherwise the cast throws. For example, Enabled(true) gives
     * Continue, Enabled(false) gives Stop, and any other state gives Stop.
     */
    override suspend fun execute(): InitializationResult2 =
        when (val state = (quickConfiguration as QuickConfigurationImpl).configure()) {
            is QuickConfigurationState.Enabled ->
                if (state.enabled) InitializationResult2.Continue(SdkInitProcess.QUICK_CONFIGURATION)
                else InitializationResult2.Stop(SdkInitProcess.QUICK_CONFIGURATION)
            else -> InitializationResult2.Stop(SdkInitProcess.QUICK_CONFIGURATION)
        }
}
