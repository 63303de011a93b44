/*
 * Builds the ordered list of error handlers that MgExceptionHandlerImpl scans, creating the
 * invalid-passcode retry blocker from the given context.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.invalidpasscode.InvalidPasscodeErrorBlocker
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.invalidpasscode.InvalidPasscodeErrorHandler
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.timeout.TimeoutErrorHandler

class ErrorHandlerFactory(
    context: Context
) {
    /**
     * Order matters because the exception handler takes the first match, so the passcode check
     * runs before the timeout check.
     */
    val handlers: List<MgErrorHandler> = listOf(
        InvalidPasscodeErrorHandler(
            retryPolicyBlocker = InvalidPasscodeErrorBlocker.INSTANCE.createBlocker(context)
        ),
        TimeoutErrorHandler()
    )
}
