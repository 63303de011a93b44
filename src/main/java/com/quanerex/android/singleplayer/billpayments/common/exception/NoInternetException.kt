package com.quanerex.android.singleplayer.billpayments.common.exception

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import java.io.IOException

/**
 * A request that did not reach the service (no connection): keeps the I/O failure as its cause and
 * the error response built for the screen.
 */
class NoInternetException(
    cause: IOException,
    val errorResponse: ErrorResponse
) : IOException(cause.message, cause)
