package com.quanerex.android.singleplayer.billpayments.common.exception

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse

/**
 * A failed response seen on a connected device, carried as a throwable for the error screen; its
 * message is the response's error message.
 */
class ErrorResponseException(
    val errorResponse: ErrorResponse
) : Exception(errorResponse.errorMessage)
