/*
 * Wipes the SDK and preferences data through the cleaner and returns a result tagged
 * WIPE_DATA_PROCESS.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner

class WipeDataProcess(
    private val sdkDataCleaner: SdkDataCleaner
) : InitializationUseCase {

    override suspend fun execute() =
        when (sdkDataCleaner.wipeSDKAndPreferencesData()) {
            // Only a FAILURE outcome gives Continue; every other outcome gives Stop.
            SdkDataCleaner.WipeDataResult.FAILURE -> InitializationResult2.Continue(SdkInitProcess.WIPE_DATA_PROCESS)
            else -> InitializationResult2.Stop(SdkInitProcess.WIPE_DATA_PROCESS)
        }
}
