/*
 * Turns each Retrofit callback into the app's Response, either success or failure, and passes it
 * to onResult once per callback. A successful HTTP response becomes Success when it has a body. An
 * error response is first checked for a fallback body that carries redirectUrl, and is otherwise
 * mapped by status code to an ApiErrorDiscountsCenterException. Transport failures are translated
 * by exception type.
 */
package com.quanerex.android.discounts.payers.core.retrofit

import com.google.gson.Gson
import com.quanerex.android.discounts.payers.commons.exceptions.ApiErrorDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.exceptions.EmptyRequestBodyDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.exceptions.NetworkErrorDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.model.ApiErrorDiscountsCenterBody
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.summary.domain.error.CustomFallBackError
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal class ResponseCallback(
    private val responseCall: ResponseCall,
    private val onResult: (Response<Throwable, Any>) -> Unit,
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {

        val body = response.body()
        val code = response.code()
        val errorBody = response.errorBody()
        // The request id is read from the response headers and attached only to API error
        // failures; it is null when the header is absent.
        val requestId = response.headers().get("x-request-id")

        // string() reads and consumes the error body, so it cannot be read again later; malformed
        // JSON or any other parsing exception gives null instead of propagating.
        val fallBackErrorBody = errorBody?.let {
            val errorJson = errorBody.string()
            try {
                Gson().fromJson(errorJson, CustomFallBackError::class.java)
            } catch (e: Exception) {
                null
            }
        }

        val crmErrorUrl = fallBackErrorBody?.redirectUrl

        @Suppress("TooGenericExceptionCaught")
        val result = when {
            response.isSuccessful && body != null -> Response.Success(body)
            // A 2xx response with a null body, such as a 204, becomes a failure, not a Success.
            response.isSuccessful -> Response.Failure(
                EmptyRequestBodyDiscountsCenterException(),
            )

            // The parsed fallback body itself becomes the failure; this branch is chosen only when
            // redirectUrl was parsed as non-null.
            crmErrorUrl != null -> Response.Failure(fallBackErrorBody)

            else -> {
                // Any non-2xx code without a redirect lands here, including 3xx codes. For
                // example, 404 maps to notFound, 424 maps to failedDependency, and an unlisted
                // code such as 418 maps to genericError.
                val apiError: ApiErrorDiscountsCenterBody = when (code) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> ApiErrorDiscountsCenterBody.badRequest()
                    HttpURLConnection.HTTP_UNAUTHORIZED -> ApiErrorDiscountsCenterBody.unauthorized()
                    HttpURLConnection.HTTP_PAYMENT_REQUIRED -> ApiErrorDiscountsCenterBody.paymentRequired()
                    HttpURLConnection.HTTP_FORBIDDEN -> ApiErrorDiscountsCenterBody.forbidden()
                    HttpURLConnection.HTTP_NOT_FOUND -> ApiErrorDiscountsCenterBody.notFound()
                    HttpURLConnection.HTTP_BAD_METHOD -> ApiErrorDiscountsCenterBody.methodNotAllowed()
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> ApiErrorDiscountsCenterBody.notAcceptable()
                    HttpURLConnection.HTTP_PROXY_AUTH -> ApiErrorDiscountsCenterBody.proxyAuthenticationRequired()
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT -> ApiErrorDiscountsCenterBody.requestTimeout()
                    HttpURLConnection.HTTP_CONFLICT -> ApiErrorDiscountsCenterBody.conflict()
                    HttpURLConnection.HTTP_GONE -> ApiErrorDiscountsCenterBody.gone()
                    HttpURLConnection.HTTP_LENGTH_REQUIRED -> ApiErrorDiscountsCenterBody.lengthRequired()
                    HttpURLConnection.HTTP_PRECON_FAILED -> ApiErrorDiscountsCenterBody.preconditionFailed()
                    HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> ApiErrorDiscountsCenterBody.payloadTooLarge()
                    HttpURLConnection.HTTP_REQ_TOO_LONG -> ApiErrorDiscountsCenterBody.uriTooLong()
                    HttpURLConnection.HTTP_UNSUPPORTED_TYPE -> ApiErrorDiscountsCenterBody.unsupportedMediaType()
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> ApiErrorDiscountsCenterBody.internalServerError()
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED -> ApiErrorDiscountsCenterBody.notImplemented()
                    HttpURLConnection.HTTP_BAD_GATEWAY -> ApiErrorDiscountsCenterBody.badGateway()
                    HttpURLConnection.HTTP_UNAVAILABLE -> ApiErrorDiscountsCenterBody.serviceUnavailable()
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> ApiErrorDiscountsCenterBody.gatewayTimeout()
                    HttpURLConnection.HTTP_VERSION -> ApiErrorDiscountsCenterBody.httpVersionNotSupported()
                    // 424 Failed Dependency has no HttpURLConnection constant
                    424 -> ApiErrorDiscountsCenterBody.failedDependency()
                    else -> ApiErrorDiscountsCenterBody.genericError()
                }

                // The raw status code travels with the mapped body, so callers can still tell
                // apart codes that share genericError.
                Response.Failure(
                    ApiErrorDiscountsCenterException(
                        statusCode = code,
                        error = apiError,
                        requestId = requestId,
                    ),
                )
            }
        }

        onResult(result)
    }

    /**
     * SocketTimeoutException is tested before IOException because it is a subclass of it, and the
     * resulting TimeoutException keeps only the message, not the cause. Other IOExceptions are
     * wrapped, and any other throwable is passed on unchanged.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        @Suppress("TooGenericExceptionCaught")
        val result = Response.Failure(
            when (throwable) {
                is SocketTimeoutException -> TimeoutException(throwable.message)
                is IOException -> NetworkErrorDiscountsCenterException(throwable)
                else -> throwable
            },
        )

        onResult(result)
    }
}
