/*
 * Turns a suspending Retrofit call into an ApiResult. handleApi runs the call and returns Success
 * only when the status is successful and the body is non-null; every other outcome becomes an
 * Error. The other entry points delegate to it, and safeCall also keeps the Response. Error
 * messages combine the X-Request-Id header with the server's or exception's message.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.model.ErrorBody
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException
import retrofit2.Response

sealed class ApiResult<out T> {
    /**
     * code is the HTTP status of the response that produced data.
     */
    data class Success<out T>(val data: T, val code: Int? = null) : ApiResult<T>()
    /**
     * status is null when no response arrived because of a host, TLS or connection failure.
     */
    data class Error(val status: Int?, val message: String?, val exception: Exception? = null) : ApiResult<Nothing>()

    companion object {
        /** The repositories' names for handleApi: the body of a successful response, or an Error. */
        suspend fun <T : Any> safeApiCall(function: suspend () -> Response<T>): ApiResult<T> = handleApi(function)

        suspend fun <T : Any> runApiCall(function: suspend () -> Response<T>): ApiResult<T> = handleApi(function)

        suspend fun <T : Any> execute(function: suspend () -> Response<T>): ApiResult<T?> = handleApi(function)

        /** Like handleApi, but a success keeps the whole Response, not only its body. */
        suspend fun <T : Any> safeCall(function: suspend () -> Response<T>): ApiResult<Response<T>> {
            var response: Response<T>? = null
            // The lambda records the Response before handleApi inspects it, so response is set
            // whenever Success comes back.
            return when (val result = handleApi { function().also { response = it } }) {
                is Success -> Success(response!!, result.code)
                is Error -> result
            }
        }

        private fun formatErrorMessage(requestId: String?, message: String?): String {
            return "requestId = $requestId message = $message"
        }

        suspend fun <T : Any> handleApi(function: suspend () -> Response<T>): ApiResult<T> {
            // Keeps its initial value if function() throws before any response exists.
            var requestId: String? = ""
            return try {
                val response = function()
                val body = response.body()
                val code = response.code()
                requestId = response.headers().get("X-Request-Id")
                // A successful status without a body, such as 204, falls to the Error branch with
                // status 204.
                if (response.isSuccessful && body != null) {
                    Success(body, code)
                } else {
                    val gson = GsonFactory.createGson()
                    // If this JSON fails to parse, the exception is caught below.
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
                when (e) {
                    is UnknownHostException, is SSLHandshakeException, is ConnectException -> {
                        Error(
                            status = null,
                            message = formatErrorMessage(requestId, e.message),
                            exception = e
                        )
                    }
                    else -> {
                        // Any other exception, including one from parsing the error body, is
                        // reported as status 400 whatever the real response code was.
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
