/*
 * Loads a recent definition for a scheduled transfer and maps it to ValidationDataScheduled
 * according to the response status. getTransferValidations unwraps the body with bodyOrThrow,
 * casts it so that the model is typed as AccountDataScheduled, and passes it to
 * parseTransferValidationsResponse. Network errors, unwrap errors, missing fields and unknown
 * statuses all come back as traceableFailure results under one error code.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataScheduled
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.BLOCK
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.SUCCESS
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.WARNING

internal class TransferValidationsRepository(
    private val api: RecentDefinitionApi
) {

    suspend fun getTransferValidations(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        typeId: String,
        recentDefinitionId: String
    ): Result<ValidationDataScheduled> {
        return try {
            // The cast makes apiResponse.model an AccountDataScheduled, which the
            // ValidationDataScheduled constructor below needs.
            val apiResponse = bodyOrThrow(
                api.getRecentDefinition(
                    journeyId,
                    flowId,
                    idempotencyKey,
                    typeId,
                    recentDefinitionId
                ),
                ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_SCHEDULED
            ) as ApiResponse<AccountDataScheduled>

            parseTransferValidationsResponse(journeyId, apiResponse)
        } catch (e: Exception) {
            traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_SCHEDULED, e)
        }
    }

    /**
     * Throwing exceptions allowed here because they are being handled by the surrounding try/catch.
     */
    private fun parseTransferValidationsResponse(journeyId: String, apiResponse: ApiResponse<AccountDataScheduled>): Result<ValidationDataScheduled> {
        return try {
            // Each status fills a different subset of ValidationDataScheduled, so callers can read
            // which fields are set to learn which case occurred.
            when (apiResponse.status) {
                // SUCCESS carries only the model, so a redirect deeplink is never required here
                // even if the response has one.
                SUCCESS.value -> Result.success(ValidationDataScheduled(model = apiResponse.model ?: throw IllegalArgumentException("Transfer validations model response cannot be null")))
                // BLOCK carries only the redirect deeplink, and any model in the response is
                // dropped.
                BLOCK.value -> Result.success(ValidationDataScheduled(redirectDeeplink = apiResponse.redirectDeeplink ?: throw IllegalArgumentException("Validations deeplink cannot be null")))
                // WARNING needs both fields, and the deeplink is checked first, so a response
                // missing both reports the deeplink message.
                WARNING.value -> Result.success(
                    ValidationDataScheduled(
                        redirectDeeplink = apiResponse.redirectDeeplink ?: throw IllegalArgumentException("Validations deeplink cannot be null"),
                        model = apiResponse.model ?: throw IllegalArgumentException("Transfer validations model response cannot be null")
                    )
                )
                else -> throw IllegalStateException("Invalid state in response: ${apiResponse.status}")
            }
        } catch (e: Exception) {
            // Parse errors use the same error code as network errors, so the code alone does not
            // show which step failed; the exception passed along does.
            traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_SCHEDULED, e)
        }
    }
}
