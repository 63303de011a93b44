/*
 * Chooses the action for ASM_MIGRATION_ERROR by counting attempts in the counter the factory
 * created for this code, and escalates to WipeAndRetry once the count reaches the limit.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.handlers

import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsErrorHandler
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore

private const val MAX_ATTEMPTS = 2

internal class AsmMigrationErrorHandler(
    private val counterRegister: CounterRegisterStore
) : CpsErrorHandler {

    override fun matches(errorCode: CpsInitErrorCode?): Boolean =
        errorCode == CpsInitErrorCode.ASM_MIGRATION_ERROR

    override fun getAction(): CpsInitAction {
        // Requires the concrete CounterRegisterImpl; a different CounterRegisterStore throws
        // ClassCastException here.
        val localCounter = counterRegister as CounterRegisterImpl
        // Example from a count of 0: two calls give Retry and leave the count at 2, and the next
        // call resets it and gives WipeAndRetry.
        return if (localCounter.getAttempts() < MAX_ATTEMPTS) {
            localCounter.incrementAttempts()
            CpsInitAction.Retry
        } else {
            localCounter.resetAttempts()
            CpsInitAction.WipeAndRetry
        }
    }
}
