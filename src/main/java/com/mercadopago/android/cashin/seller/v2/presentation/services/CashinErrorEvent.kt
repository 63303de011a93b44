package com.mercadopago.android.cashin.seller.v2.presentation.services

import com.mercadopago.android.cashin.commons.errorHandler.ErrorCode

/**
 * The heartbeat failed: [message] and [errorCode] go to the cash-in error handler, with the
 * [throwable] when one was thrown.
 */
data class CashinErrorEvent(
    val domain: String,
    val message: String,
    val errorCode: ErrorCode,
    val throwable: Throwable?
)
