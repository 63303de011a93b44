/*
 * Classifies error outcomes and turns each one into a sample Throwable. No-internet becomes a
 * socket timeout, and every other type shares one HTTP 404 exception.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model

import java.net.SocketTimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

enum class ErrorType {
    NO_INTERNET_ERROR,
    GENERIC_ERROR,
    SELLING_DATA_ERROR,
    UNKNOWN;

    companion object{
        /**
         * Both exceptions are created once in the companion object and then reused, so every
         * getError call for a given type returns the same instance.
         */
        private val NETWORK_ERROR_EXCEPTION: SocketTimeoutException =
            SocketTimeoutException("com.quanerex.networking")
        private val SERVER_ERROR_EXCEPTION: HttpException =
            HttpException(
                Response.error<Any>(
                    404,
                    "Server error".toResponseBody(null)
                )
            )
    }
    fun getError(): Throwable = when (this) {
        NO_INTERNET_ERROR -> NETWORK_ERROR_EXCEPTION
        GENERIC_ERROR, SELLING_DATA_ERROR, UNKNOWN -> SERVER_ERROR_EXCEPTION
    }
}
