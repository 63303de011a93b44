/*
 * Turns request failures into a user-facing message, preferring the server's display message over
 * a local string for the error code, and into a coarse status code.
 */
package com.quanerex.android.cart.manager.utils

import android.content.Context
import com.quanerex.android.cart.manager.networking.ErrorMessage
import com.quanerex.android.restclient.adapter.bus.entity.RequestException

object ErrorUtils {
    @JvmStatic
    fun getErrorMessage(context: Context, errorCode: Int, e: RequestException?): String {
        val errorResponse = ErrorMessage.fromException(e)

        val displayMessage = errorResponse?.getDisplayMessage()
        if (displayMessage != null) {
            return displayMessage
        }

        return ErrorMessage.getErrorString(errorCode, context)
    }

    @JvmStatic
    fun getStatusCode(requestException: RequestException): Int {
        return if (requestException.response != null) {
            // Buckets the HTTP code: for example, 404 gives 400 and 503 gives 500; without any
            // response the result is -1.
            if (requestException.response!!.code() < 500)
                400
            else
                500
        } else {
            -1
        }
    }
}
