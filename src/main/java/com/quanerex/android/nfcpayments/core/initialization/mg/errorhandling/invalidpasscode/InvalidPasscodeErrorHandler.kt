/*
 * Recognises the storage invalid-passcode error by its message and, on a match, applies the
 * retry-limit blocker before reporting failure.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.invalidpasscode

import com.quanerex.android.nfcpayments.core.initialization.blocker.CompatibilityBlocker
import com.quanerex.android.nfcpayments.core.initialization.blocker.InitializationBlocker
import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.MgErrorHandler

class InvalidPasscodeErrorHandler(
    private val retryPolicyBlocker: InitializationBlocker
) : MgErrorHandler {

    /**
     * Substring match on localizedMessage; a null message yields false, so such errors fall
     * through to the next handler.
     */
    override fun canHandle(throwable: Throwable): Boolean =
        throwable.localizedMessage?.contains(INVALID_PASSCODE_ERROR_MESSAGE) ?: false

    override fun getConfigurationState(): MgConfigurationState {
        (retryPolicyBlocker as CompatibilityBlocker).blockIfMaxAttemptsReached()
        return MgConfigurationState.FAILURE
    }

    companion object {
        private const val INVALID_PASSCODE_ERROR_MESSAGE = "Error while fetching data from Storage : Code 1::Invalid passcode"
    }
}
