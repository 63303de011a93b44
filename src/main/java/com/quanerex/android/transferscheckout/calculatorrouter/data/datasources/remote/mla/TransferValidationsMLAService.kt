package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataMLA
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableErrorResults
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

/**
 * Service class for handling transfer validations in MLA context.
 * This class manages communication with the remote API to get recent definitions
 * and validate transfer operations.
 *
 * @property api The RecentDefinitionApi instance used for making API calls
 */
class TransferValidationsMLAService(
    private val api: RecentDefinitionApi,
) {
    companion object {
        /**
         * Parses the API response and converts it to a Result object.
         * Handles different response statuses (SUCCESS, WARNING, BLOCK) and
         * extracts relevant data accordingly.
         *
         * @param journeyId The journey ID for traceability
         * @param response The API response to parse
         * @return Result containing either the validation data or an error
         */
        private fun parseValidationsResponse(
            journeyId: String,
            response: ApiResponse<AccountDataMLA>
        ): Result<ValidationDataMLA> {
            // Null models, null deeplinks and unknown statuses all throw inside and become a
            // traceable failure with the validations error code, so callers get a Result instead
            // of an Exception.
            try {
                return when (response.status) {
                    // SUCCESS requires a model and sets no deeplink, passing null as the first
                    // argument.
                    ApiResponse.Status.SUCCESS.value -> {
                        val recentDefinition = response.model?.let { ValidationDataMLA(null, it) }
                            ?: throw IllegalArgumentException("Transfer validations model response cannot be null")
                        Result.success(recentDefinition)
                    }
                    // WARNING needs both a redirect deeplink and a model. The deeplink is checked
                    // first, so a response missing both reports the deeplink message.
                    ApiResponse.Status.WARNING.value -> {
                        val deepLink = response.redirectDeeplink
                            ?: throw IllegalArgumentException("Validations deeplink cannot be null")
                        val recentDefinition = response.model?.let { ValidationDataMLA(deepLink, it) }
                            ?: throw IllegalArgumentException("Transfer validations model response cannot be null")
                        Result.success(recentDefinition)
                    }
                    // BLOCK is built from the deeplink alone; any model in the response is not
                    // read.
                    ApiResponse.Status.BLOCK.value -> {
                        val recentDefinition = response.redirectDeeplink?.let { ValidationDataMLA(it) }
                            ?: throw IllegalArgumentException("Validations deeplink cannot be null")
                        Result.success(recentDefinition)
                    }
                    else -> error("Invalid state in response: ${response.status}")
                }
            } catch (e: Exception) {
                return TraceableErrorResults.traceableFailure(
                    journeyId = journeyId,
                    errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_MLA,
                    throwable = e
                )
            }
        }
    }

    /**
     * Retrieves transfer validations for MLA context.
     *
     * @param journeyId The journey ID for tracking
     * @param flowId The flow ID
     * @param idempotencyKey The idempotency key for the request
     * @param type The type of validation
     * @param value The value to validate
     * @return Result containing either the validation data or an error
     */
    suspend fun getTransferValidationsMLA(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        type: String,
        value: String
    ): Result<ValidationDataMLA> {
        return try {
            // The cast checks only the ApiResponse class because generic types are erased; a
            // mismatch throws ClassCastException, which lands in the catch below with the
            // validations error code.
            val response = bodyOrThrow(
                api.getRecentDefinitions(
                    journeyId = journeyId,
                    flowId = flowId,
                    idempotencyKey = idempotencyKey,
                    typeId = type,
                    valueType = value
                ),
                ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_MLA
            ) as ApiResponse<AccountDataMLA>
            // Exceptions thrown while parsing are caught inside parseValidationsResponse, so the
            // catch below handles failures from the request and the cast.
            parseValidationsResponse(journeyId, response)
        } catch (e: Exception) {
            TraceableErrorResults.traceableFailure(
                journeyId = journeyId,
                errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_MLA,
                throwable = e
            )
        }
    }
}
