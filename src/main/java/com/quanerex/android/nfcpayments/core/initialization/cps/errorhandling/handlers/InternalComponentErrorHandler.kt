/*
 * Handles INTERNAL_COMPONENT_ERROR by updating its blocker first and then choosing the action from
 * whether that blocker is now blocked.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.blocker.CompatibilityBlocker
import com.quanerex.android.nfcpayments.core.initialization.blocker.InitializationBlocker
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler

internal class InternalComponentErrorHandler(
    private val retryPolicyBlocker: InitializationBlocker
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean = errorCode == CpsInitErrorCode.INTERNAL_COMPONENT_ERROR

    override fun getAction(): CpsInitAction {
        // Requires a CompatibilityBlocker; any other InitializationBlocker throws
        // ClassCastException.
        val blocker = retryPolicyBlocker as CompatibilityBlocker
        // Runs before isBlocked so that the check below sees the state this call may have just
        // changed.
        blocker.blockIfMaxAttemptsReached()
        // Blocked gives Retry; not blocked gives ReturnFailure.
        return if (blocker.isBlocked()) {
            CpsInitAction.Retry
        } else {
            CpsInitAction.ReturnFailure
        }
    }
}
