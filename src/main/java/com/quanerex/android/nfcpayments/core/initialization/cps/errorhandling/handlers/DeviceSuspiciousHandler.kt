/*
 * Handles DEVICE_SUSPICIOUS by letting its blocker record the failure against its attempt limit
 * and then reporting failure.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.blocker.CompatibilityBlocker
import com.quanerex.android.nfcpayments.core.initialization.blocker.InitializationBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler

internal class DeviceSuspiciousHandler(
    private val retryPolicyBlocker: InitializationBlocker
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean = errorCode == CpsInitErrorCode.DEVICE_SUSPICIOUS

    override fun getAction(): CpsInitAction {
        // The blocker must be a CompatibilityBlocker, or the cast throws ClassCastException.
        return retryPolicyBlocker.let {
            (it as CompatibilityBlocker).blockIfMaxAttemptsReached()
        }.let {
            // The result of the blocker call is ignored, so every matched call returns
            // ReturnFailure.
            CpsInitAction.ReturnFailure
        }
    }
}
