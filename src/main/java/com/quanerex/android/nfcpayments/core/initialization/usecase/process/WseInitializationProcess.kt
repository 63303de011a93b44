/*
 * Handles wallet secure enrollment. If enrollment is already finished it returns Stop without
 * starting it again; otherwise it starts enrollment and turns the outcome into a result tagged
 * WSE_PROCESS.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.WalletSecureEnrollmentInitResult
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess

class WseInitializationProcess(
    private val service: WalletSecureEnrollmentManager
) : InitializationUseCase {

    override suspend fun execute() =
        if (service.isEnrollmentFinished()) InitializationResult2.Stop(SdkInitProcess.WSE_PROCESS)
        else when (service.initSecureEnrollment()) {
            // SUCCESS gives Stop and FAILURE gives Continue. The when has no else branch, so these
            // two values must cover every result.
            WalletSecureEnrollmentInitResult.SUCCESS -> InitializationResult2.Stop(SdkInitProcess.WSE_PROCESS)
            WalletSecureEnrollmentInitResult.FAILURE -> InitializationResult2.Continue(SdkInitProcess.WSE_PROCESS)
        }
}
