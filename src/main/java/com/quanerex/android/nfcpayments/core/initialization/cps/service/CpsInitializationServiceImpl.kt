/*
 * Runs CPS SDK start-up only when the state check does not report STATE_INITIALIZED, and otherwise
 * returns Completed without starting anything. The start-up step is handed to the action handler
 * as a function reference rather than called here. Any throwable from the initializer is turned
 * into a CpsInitAction by the exception handler.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.service

import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState
import com.quanerex.android.nfcpayments.core.initialization.cps.actionhandling.CpsActionHandler
import com.quanerex.android.nfcpayments.core.initialization.cps.check.CpsInitCheck
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitOutcome
import com.quanerex.android.nfcpayments.core.initialization.cps.exception.CpsException
import com.quanerex.android.nfcpayments.core.initialization.cps.initialization.CpsInitializer

class CpsInitializationServiceImpl(
    val initializer: CpsInitializer,
    val cpsStateChecker: CpsInitCheck,
    val cpsActionHandler: CpsActionHandler,
    val cpsExceptionHandler: CpsException,
) : CpsService {

    override suspend fun cpsInitialize(): CpsInitOutcome {
        // The state is read again on every call, so a call after a successful start-up returns
        // Completed. Any state other than STATE_INITIALIZED goes to the action handler.
        return if (cpsStateChecker.checkCpsState() != SDKServiceState.STATE_INITIALIZED) {
            cpsActionHandler.handleAction(::initialize)
        } else {
            CpsInitOutcome.Completed
        }
    }

    suspend fun initialize(): CpsInitAction {
        return try {
            initializer.initialize()
        } catch (throwable: Throwable) {
            // Every throwable, Errors included, is passed to the exception handler, and the action
            // it returns becomes the result instead of the throwable propagating.
            cpsExceptionHandler.handleException(throwable)
        }
    }
}
