/*
 * Error screen data: operation, ErrorCode and detail are required; the Throwable defaults to null.
 */
package com.quanerex.android.cash_rails.commons.presentation.model

import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode

data class ErrorScreenParams(
    val operation: String,
    val errorCode: ErrorCode,
    val errorDetail: String,
    val errorType: Throwable? = null
)
