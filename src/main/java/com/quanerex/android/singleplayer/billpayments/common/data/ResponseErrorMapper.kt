/*
 * Converts a Retrofit Response into a RequestResult. Subclasses supply only the flow name, which
 * prefixes every message. A 2xx response with a body becomes Success holding that body. A 2xx
 * response with a null body becomes an Error whose UnknownErrorException has an empty url. A 307
 * is read as a DeepLink from the error body and also returned as Success, so callers get either
 * the response body or a DeepLink in the Any value. Remaining codes become Error with a client,
 * server or unknown exception carrying the request URL, code and description.
 */
package com.quanerex.android.singleplayer.billpayments.common.data

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import kotlin.KotlinNullPointerException
import retrofit2.Response

abstract class ResponseErrorMapper {

    protected abstract fun getFlowName(): String

    /**
     * Retrofit returns a null body() for non-2xx responses, so error descriptions end in "No
     * content". For example, flow "Pay" with a 404 gives "Pay status code: 404. Response body: No
     * content".
     */
    fun describeResponse(response: Response<*>): String {
        val code = response.code()
        val body = response.body()?.toString() ?: "No content"
        return "${getFlowName()} status code: $code. Response body: $body"
    }

    fun toApiResult(response: Response<*>): RequestResult<Any> {
        val code = response.code()

        return when (code) {
            in SUCCESS_RANGE -> {
                val successBody = response.body()
                if (successBody != null) {
                    RequestResult.Success(successBody)
                } else {
                    RequestResult.Error(
                        message = "${getFlowName()} response body is null.",
                        exception = BillPaymentsException.UnknownErrorException(
                            url = "",
                            errorMessage = "${getFlowName()} response body is null.",
                            code = null,
                            body = null
                        )
                    )
                }
            }

            // A 307 is not an error here: its payload is the redirect target, read from errorBody
            // because Retrofit treats it as unsuccessful.
            307 -> {
                try {
                    // An absent or empty error body is forced into an exception so the catch below
                    // turns it into an Error instead of a Success with no data. string() consumes
                    // the body, so it can be read only once.
                    val redirectJson = response.errorBody()
                        ?.string()
                        ?.takeIf { it.isNotEmpty() }
                        ?: throw KotlinNullPointerException()
                    val redirectData = GsonParser.getInstance().fromJsonString(redirectJson, DeepLink::class.java)
                    RequestResult.Success(redirectData)
                } catch (error: Throwable) {
                    RequestResult.Error(
                        message = "${getFlowName()} failed to parse redirect information.",
                        exception = error.toBillPaymentsException(response)
                    )
                }
            }

            in CLIENT_ERROR_RANGE -> RequestResult.Error(
                message = describeResponse(response),
                exception = BillPaymentsException.ClientErrorException(
                    url = response.raw().request.url.toString(),
                    errorMessage = describeResponse(response),
                    code = response.code(),
                    body = response.body()?.toString() ?: "No content"
                )
            )

            in SERVER_ERROR_RANGE -> RequestResult.Error(
                message = describeResponse(response),
                exception = BillPaymentsException.ServerErrorException(
                    url = response.raw().request.url.toString(),
                    errorMessage = describeResponse(response),
                    code = response.code(),
                    body = response.body()?.toString() ?: "No content"
                )
            )

            else -> RequestResult.Error(
                message = describeResponse(response),
                exception = BillPaymentsException.UnknownErrorException(
                    url = response.raw().request.url.toString(),
                    errorMessage = describeResponse(response),
                    code = response.code(),
                    body = response.body()?.toString() ?: "No content"
                )
            )
        }
    }

    private companion object {
        /**
         * Inclusive bounds, so a 1xx, a 3xx other than 307, or a code of 600 or above falls to the
         * else branch.
         */
        val SUCCESS_RANGE = 200..299
        val CLIENT_ERROR_RANGE = 400..499
        val SERVER_ERROR_RANGE = 500..599
    }
}
