/*
 * Chooses the action for ASM_INIT_ERROR from the attempt counter the factory created under that
 * key. It returns plain retries until the count reaches the limit, then resets the count and asks
 * for WipeAndRetry.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore

private const val MAX_ATTEMPTS = 2

internal class AsmInitErrorHandler(
    private val counterRegister: CounterRegisterStore
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean =
        errorCode == CpsInitErrorCode.ASM_INIT_ERROR

    override fun getAction(): CpsInitAction {
        // The cast throws ClassCastException if the store passed in is any other implementation.
        val localCounter = counterRegister as CounterRegisterImpl
        // Starting from 0: the first and second calls return Retry (count 0→1→2), and the third
        // returns WipeAndRetry and sets the count back, so the cycle starts over.
        return if (localCounter.getAttempts() < MAX_ATTEMPTS) {
            localCounter.incrementAttempts()
            CpsInitAction.Retry
        } else {
            localCounter.resetAttempts()
            CpsInitAction.WipeAndRetry
        }
    }
}
