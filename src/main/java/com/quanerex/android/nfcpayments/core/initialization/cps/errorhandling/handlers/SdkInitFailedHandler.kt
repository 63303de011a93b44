/*
 * Handles SDK_INIT_FAILED by updating its blocker and then choosing the action from the blocker's
 * resulting state.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.blocker.CompatibilityBlocker
import com.quanerex.android.nfcpayments.core.initialization.blocker.InitializationBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler

internal class SdkInitFailedHandler(
    private val retryPolicyBlocker: InitializationBlocker
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean =
        errorCode == CpsInitErrorCode.SDK_INIT_FAILED

    override fun getAction(): CpsInitAction {
        // Requires a CompatibilityBlocker; any other InitializationBlocker throws
        // ClassCastException.
        val blocker = retryPolicyBlocker as CompatibilityBlocker
        // Must come before isBlocked, since this call is what can move the blocker into the
        // blocked state.
        blocker.blockIfMaxAttemptsReached()
        // The action follows the blocked flag: blocked gives Retry, otherwise ReturnFailure.
        return if (blocker.isBlocked()) {
            CpsInitAction.Retry
        } else {
            CpsInitAction.ReturnFailure
        }
    }
}
