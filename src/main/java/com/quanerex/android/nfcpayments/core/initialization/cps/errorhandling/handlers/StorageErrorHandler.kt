/*
 * Chooses the action for STORAGE_COMPONENT_ERROR from the attempt counter the factory created for
 * this code. It retries below the limit and otherwise resets the count and asks for WipeAndRetry.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore

private const val MAX_ATTEMPTS = 2

internal class StorageErrorHandler(
    private val counterRegister: CounterRegisterStore
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean =
        errorCode == CpsInitErrorCode.STORAGE_COMPONENT_ERROR

    override fun getAction(): CpsInitAction {
        // The cast throws ClassCastException unless the store passed in is a CounterRegisterImpl.
        val localCounter = counterRegister as CounterRegisterImpl
        // Starting at 0, the first two calls return Retry and raise the count to 2, and the third
        // resets it and returns WipeAndRetry.
        return if (localCounter.getAttempts() < MAX_ATTEMPTS) {
            localCounter.incrementAttempts()
            CpsInitAction.Retry
        } else {
            localCounter.resetAttempts()
            CpsInitAction.WipeAndRetry
        }
    }
}
