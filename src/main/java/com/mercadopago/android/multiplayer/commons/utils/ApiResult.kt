/*
 * Runs a suspending Retrofit call and turns its outcome into a sealed result. Success holds the
 * non-null body and the HTTP code. Error holds a status, a message prefixed with the X-Request-Id
 * header, and an exception. Responses that are not successful, or have a null body, have their
 * error body parsed into ErrorBody with a Gson instance from GsonFactory and are wrapped in an
 * HttpException. Thrown exceptions are caught and mapped to Error instead of propagating.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.model.ErrorBody
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException
import retrofit2.Response

sealed class ApiResult {
    data class Success(val data: Any, val code: Int?) : ApiResult()
    data class Error(val status: Int?, val message: String?, val exception: Exception?) : ApiResult()

    companion object {
        /**
         * For example, requestId "abc" and message "Not found" give "requestId = abc message = Not
         * found".
         */
        private fun formatErrorMessage(requestId: String?, message: String?): String {
            return "requestId = $requestId message = $message"
        }

        suspend fun handleApi(function: suspend () -> Response<Any>): ApiResult {
            // Declared outside the try so the catch branches can still use it; if function()
            // throws, the header has not been read yet.
            var requestId: String? = ""
            return try {
                val response = function()
                val body = response.body()
                val code = response.code()
                requestId = response.headers().get("X-Request-Id")
                // A 2xx response whose body is null also takes the Error branch.
                if (response.isSuccessful && body != null) {
                    Success(body, code)
                } else {
                    val gson = GsonFactory.createGson()
                    // Gson returns null for a null input string, hence errorBody?.message below;
                    // malformed JSON throws here instead and ends in the catch.
                    val errorBody = gson.fromJson(
                        response.errorBody()?.string(),
                        ErrorBody::class.java
                    )
                    val exception = HttpException(response)
                    Error(
                        status = code,
                        message = formatErrorMessage(requestId, errorBody?.message),
                        exception = exception
                    )
                }
            } catch (e: Exception) {
                // UnknownHostException, SSLHandshakeException and ConnectException give a null
                // status, since no HTTP response exists.
                when (e) {
                    is UnknownHostException, is SSLHandshakeException, is ConnectException -> {
                        Error(
                            status = null,
                            message = formatErrorMessage(requestId, e.message),
                            exception = e
                        )
                    }
                    else -> {
                        // Every other exception, including a failure to parse the error body of a
                        // 500 response, is reported with status 400.
                        Error(
                            status = 400,
                            message = formatErrorMessage(requestId, e.message),
                            exception = e
                        )
                    }
                }
            }
        }
    }
}
