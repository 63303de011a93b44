/*
 * Configures the NFC payments feature for a given configuration id. It returns Stop after the call
 * when an id is present and Continue when the id is null; both results use the
 * FEATURE_CONSTRAINT_VERIFICATION tag.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess

class NfcConfigurationProcess(
    private val nfcConfigurationManager: NfcConfigurationManager,
    private val configurationId: String?
) : InitializationUseCase {

    override suspend fun execute(): InitializationResult2 {
        var result: InitializationResult2 = InitializationResult2.Stop(SdkInitProcess.FEATURE_CONSTRAINT_VERIFICATION)
        if (configurationId != null) {
            // The outcome of this call is not examined, so Stop is returned whenever
            // configurationId is non-null.
            nfcConfigurationManager.configureNfcPaymentsFeature(configurationId)
        } else {
            Log.debug("Nfc Configuration Error")
            // A null id skips configuration entirely and only logs.
            result = InitializationResult2.Continue(SdkInitProcess.FEATURE_CONSTRAINT_VERIFICATION)
        }
        return result
    }
}
