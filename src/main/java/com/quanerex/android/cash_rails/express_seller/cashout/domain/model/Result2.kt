/*
 * Sealed outcome type with four cases: an Error with an ErrorCode, an optional message and an
 * optional cause, the singleton Loading2 and Empty markers, or a Success that holds a Calculator.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode

sealed class Result2 {
    data class Error(
        val errorCode: ErrorCode,
        val errorMessage: String?,
        val errorType: Throwable? = null,
    ) : Result2()

    object Loading2 : Result2()
    object Empty : Result2()
    data class Success(val calculator: Calculator) : Result2()
}
