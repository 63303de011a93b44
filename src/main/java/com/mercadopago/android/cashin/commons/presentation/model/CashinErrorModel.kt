package com.mercadopago.android.cashin.commons.presentation.model

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode

/**
 * An error of a cash-in step, as the view models hand it to the screens: the domain that failed,
 * its [ErrorCode], a message for the error report and the exception that caused it, if any.
 */
data class CashinErrorModel(
    val domain: String,
    val errorCode: ErrorCode,
    val errorMessage: String,
    val cause: Throwable? = null
)
