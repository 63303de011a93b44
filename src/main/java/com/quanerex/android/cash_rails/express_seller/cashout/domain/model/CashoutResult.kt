/*
 * Models a cashout operation's outcome as one of four cases: an error with a code, message and
 * optional cause, loading, dismissed, or success carrying an untyped payload.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode

sealed class CashoutResult {
    data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null
    ) : CashoutResult()

    object Loading : CashoutResult()

    object Dismissed : CashoutResult()

    data class Success(val data: Any?) : CashoutResult()
}
