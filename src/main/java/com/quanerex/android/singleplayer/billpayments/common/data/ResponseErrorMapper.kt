package com.quanerex.android.singleplayer.billpayments.common.data

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import kotlin.KotlinNullPointerException
import retrofit2.Response

/**
 * Maps a Retrofit response to RequestResult. Subclasses only supply the flow name used in logs and
 * messages.
 */
abstract class ResponseErrorMapper {

    protected abstract fun getFlowName(): String

    fun describeResponse(response: Response<*>): String {
        val code = response.code()
        val body = response.body()?.toString() ?: "No content"
        return "${getFlowName()} status code: $code. Response body: $body"
    }

    fun toApiResult(response: Response<*>): RequestResult {
        val code = response.code()

        return when (code) {
            in SUCCESS_RANGE -> {
                val successBody = response.body()
                // A 2xx without a body, such as 204, becomes an Error, never a Success.
                if (successBody != null) {
                    RequestResult.Success(successBody)
                } else {
                    RequestResult.Error(
                        log = "${getFlowName()} response body is null.",
                        errorException = BillPaymentsException.UnknownErrorException(
                            api = "",
                            errorMessage = "${getFlowName()} response body is null.",
                            httpCode = null,
                            apiResponse = null
                        )
                    )
                }
            }

            // 307 is handled apart from the ranges. Retrofit exposes non-2xx bodies only through
            // errorBody, so the DeepLink is parsed from there.
            307 -> {
                try {
                    val redirectJson = response.errorBody()
                        ?.string()
                        ?.takeIf { it.isNotEmpty() }
                        ?: throw KotlinNullPointerException()
                    val redirectData = GsonParser.getInstance().fromJsonString(redirectJson, DeepLink::class.java)
                    RequestResult.Success(redirectData)
                } catch (error: Throwable) {
                    RequestResult.Error(
                        log = "${getFlowName()} failed to parse redirect information.",
                        errorException = response.toBillPaymentsException(error)
                    )
                }
            }

            in CLIENT_ERROR_RANGE -> RequestResult.Error(
                log = describeResponse(response),
                errorException = BillPaymentsException.ClientErrorException(
                    api = response.raw().request().url().toString(),
                    errorMessage = describeResponse(response),
                    httpCode = response.code(),
                    apiResponse = response.body()?.toString() ?: "No content"
                )
            )

            in SERVER_ERROR_RANGE -> RequestResult.Error(
                log = describeResponse(response),
                errorException = BillPaymentsException.ServerErrorException(
                    api = response.raw().request().url().toString(),
                    errorMessage = describeResponse(response),
                    httpCode = response.code(),
                    apiResponse = response.body()?.toString() ?: "No content"
                )
            )

            else -> RequestResult.Error(
                log = describeResponse(response),
                errorException = BillPaymentsException.UnknownErrorException(
                    api = response.raw().request().url().toString(),
                    errorMessage = describeResponse(response),
                    httpCode = response.code(),
                    apiResponse = response.body()?.toString() ?: "No content"
                )
            )
        }
    }

    private companion object {
        /**
         * The ranges are inclusive. 1xx, 3xx other than 307, and codes above 599 fall to the else
         * branch as unknown errors.
         */
        val SUCCESS_RANGE = 200..299
        val CLIENT_ERROR_RANGE = 400..499
        val SERVER_ERROR_RANGE = 500..599
    }
}
