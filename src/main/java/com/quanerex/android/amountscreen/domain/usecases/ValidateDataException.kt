/*
 * Exception whose detail message is also copied into an error-code context, built with fixed
 * values so callers can read both.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

class ValidateDataException(detail: String) : Exception(detail) {
    companion object {
        private const val serialVersionUID = -8791540080380884238L
    }

    /**
     * Set once at construction, so it always carries the same detail as the exception message.
     */
    val errorCodeContext: ErrorCodeContext =
        ErrorCodeContext(
            "AMS",
            "01",
            500,
            "amount_screen",
            detail
        )
}
