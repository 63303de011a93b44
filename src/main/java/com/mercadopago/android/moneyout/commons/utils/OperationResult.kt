package com.mercadopago.android.moneyout.commons.utils

/**
 * Outcome of a repository call: Success carries the call's value, Failure what went wrong
 * (callers read it back as an Exception). Neither payload is typed, so callers cast it.
 */
sealed class OperationResult {
    data class Success(val value: Any?) : OperationResult()
    data class Failure(val value: Any?) : OperationResult()
}
