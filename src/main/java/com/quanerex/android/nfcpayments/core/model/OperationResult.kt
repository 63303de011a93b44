/*
 * Sealed result type with two outcomes, success carrying data or error carrying a throwable, plus
 * a readable text form.
 */
package com.quanerex.android.nfcpayments.core.model

/**
 * Result wrapper for operations
 */
sealed class OperationResult {
    data class Success(val data: Any) : OperationResult()
    data class Error(val exception: Throwable) : OperationResult()
    override fun toString(): String =
        when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
}
