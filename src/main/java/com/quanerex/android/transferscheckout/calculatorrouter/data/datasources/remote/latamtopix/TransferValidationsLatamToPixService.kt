/*
 * Fetches transfer validations from the api and maps the reply, by its status, into a
 * ValidationDataLatamToPix wrapped in a Result. getTransferValidationsLatamToPix calls
 * getRecentDefinition and passes the body to parseTransferValidationsResponse. Failures in the
 * call, the cast or the parse all become traceable failures carrying the journey id and the
 * transfer-validations error code.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix

import com.google.android.gms.internal.mlkit_vision_common.U2
import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataLatamToPix
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableErrorResults
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

internal class TransferValidationsLatamToPixService(
    private val api: TransferValidationsLatamToPixApi
) {

    suspend fun getTransferValidationsLatamToPix(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        typeId: String,
        valueType: String
    ): Result<ValidationDataLatamToPix> = try {
        // The five arguments are passed in the order they are received. A body that fails the cast
        // to ApiResponse<AccountDataLatamToPix> throws and lands in the catch below.
        val response = bodyOrThrow(
            api.getRecentDefinition(
                journeyId,
                flowId,
                idempotencyKey,
                typeId,
                valueType
            ),
            ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_LATAM_TO_PIX
        ) as ApiResponse<AccountDataLatamToPix>
        parseTransferValidationsResponse(journeyId, response)
    } catch (e: Exception) {
        TraceableErrorResults.traceableFailure(
            journeyId = journeyId,
            errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_LATAM_TO_PIX,
            throwable = e
        )
    }

    private fun parseTransferValidationsResponse(
        journeyId: String,
        response: ApiResponse<AccountDataLatamToPix>
    ): Result<ValidationDataLatamToPix> = try {
        // The status decides which fields are required: SUCCESS needs only the model, WARNING
        // needs both the redirect deeplink and the model, and BLOCK needs only the deeplink. For
        // example, a WARNING reply with a model but no deeplink throws from requireNotNull and is
        // returned as a failure, not as a partial result.
        val result = when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                ValidationDataLatamToPix(
                    model = requireNotNull(response.model) {
                        "Transfer validations model response cannot be null"
                    }
                )
            }
            ApiResponse.Status.WARNING.value -> {
                ValidationDataLatamToPix(
                    deeplink = requireNotNull(response.redirectDeeplink) {
                        "Validations deeplink cannot be null"
                    },
                    model = requireNotNull(response.model) {
                        "Transfer validations model response cannot be null"
                    }
                )
            }
            // BLOCK ignores any model in the reply, so the result holds the deeplink and the
            // default ValidationDataLatamToPix gives its model.
            ApiResponse.Status.BLOCK.value -> {
                ValidationDataLatamToPix(
                    deeplink = requireNotNull(response.redirectDeeplink) {
                        "Validations deeplink cannot be null"
                    }
                )
            }
            else -> throw IllegalStateException("Invalid state in response: ${response.status}")
        }
        Result.success(result)
    } catch (e: Exception) {
        // Parse errors are wrapped here, so the outer catch only sees failures from the request or
        // the cast.
        TraceableErrorResults.traceableFailure(
            journeyId = journeyId,
            errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_LATAM_TO_PIX,
            throwable = e
        )
    }
}
