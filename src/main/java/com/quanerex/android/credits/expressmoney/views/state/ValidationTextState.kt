/*
 * Holds the validation result for an amount text, which is either an error or a success; the
 * message may be null in both cases.
 */
package com.quanerex.android.credits.expressmoney.views.state

sealed class ValidationTextState {

    class DrawValidationError(
        val errorText: String?,
        val amountText: String
    ) : ValidationTextState()

    class DrawValidationSuccess(val successText: String?, val amountText: String) :
        ValidationTextState()
}
