/*
 * Maps KEY_STORE_INACCESSIBLE to a retry action, using the attempt counter the factory creates
 * under that same key.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore

/**
 * Private to this file, so changing it alters only this strategy's threshold and not the other
 * handlers' limits of the same name.
 */
private const val MAX_ATTEMPTS = 2

/**
 * Strategy that handles KEY_STORE_INACCESSIBLE: retries while the attempt counter is
 * below the limit, then resets the counter and wipes the app data before retrying.
 */
internal class KeyStoreErrorHandler(
    private val counterRegister: CounterRegisterStore
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean =
        errorCode == CpsInitErrorCode.KEY_STORE_INACCESSIBLE

    override fun getAction(): CpsInitAction {
        // Only a CounterRegisterImpl works here; another store type makes the cast throw
        // ClassCastException.
        val localCounter = counterRegister as CounterRegisterImpl
        // Counting from 0, the first two failures return Retry and raise the count to 2; the third
        // takes the else branch, which puts the count back so later failures retry again.
        return if (localCounter.getAttempts() < MAX_ATTEMPTS) {
            localCounter.incrementAttempts()
            CpsInitAction.Retry
        } else {
            localCounter.resetAttempts()
            CpsInitAction.WipeAndRetry
        }
    }
}
