package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableErrorResults
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

/**
 * Service class for handling calculator router operations in MLA context.
 * This class manages communication with the remote API to get amount picker data.
 *
 * @property api The AmountPickerApi instance used for making API calls
 */
class CalculatorRouterMLAService(
    private val api: AmountPickerApi,
) {
    /**
     * One code is shared by request and parse failures, so both are reported the same way.
     */
    companion object {
        private val amountPickerErrorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLA
        
        /**
         * Parses the API response and converts it to a Result object.
         * Handles both success and redirect cases.
         *
         * @param journeyId The journey ID for traceability
         * @param response The API response to parse
         * @return Result containing either the deeplink or an error
         */
        private fun parseCalculatorResponse(
            journeyId: String,
            response: ApiResponse<Any>
        ): Result<String> {
            // Missing deeplinks and unknown statuses all throw here and come back as a traceable
            // failure, so this method returns a Result and never throws an Exception.
            try {
                return when (response.status) {
                    // SUCCESS must carry amountPickerDeeplink; a null one fails rather than
                    // succeeding empty.
                    ApiResponse.Status.SUCCESS.value -> Result.success(
                        response.amountPickerDeeplink
                            ?: throw IllegalArgumentException("Amount picker deeplink cannot be null")
                    )
                    // REDIRECT reads redirectDeeplink instead; both branches give a plain string,
                    // so callers cannot tell a redirect from a normal success.
                    ApiResponse.Status.REDIRECT.value -> Result.success(
                        response.redirectDeeplink ?: throw IllegalArgumentException("Invalid redirect deeplink")
                    )
                    else -> error("Invalid state in response: ${response.status}")
                }
            } catch (e: Exception) {
                return TraceableErrorResults.traceableFailure(
                    journeyId = journeyId,
                    errorCode = amountPickerErrorCode,
                    throwable = e
                )
            }
        }
    }

    /**
     * Retrieves the amount picker deeplink for the MLA context.
     *
     * @param journeyId The journey ID for tracking
     * @param flowId The flow ID
     * @param idempotencyKey The idempotency key for the request
     * @param transferSessionId The transfer session ID
     * @param flowTypeId The flow type ID
     * @param accountDataMLA The account data in MLA context
     * @return Result containing either the deeplink or an error
     */
    suspend fun getCalculatorMLA(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        transferSessionId: String?,
        flowTypeId: String,
        accountDataMLA: AccountDataMLA?
    ): Result<String> {
        return try {
            // The cast checks only the ApiResponse class because generic types are erased; a
            // mismatch throws ClassCastException, which is caught below and reported under the
            // same code as request failures.
            val response = bodyOrThrow(
                api.getAmountPicker(
                    flowTypeId = flowTypeId,
                    journeyId = journeyId,
                    flowId = flowId,
                    idempotencyKey = idempotencyKey,
                    transferSessionId = transferSessionId,
                    accountDataMLA = accountDataMLA
                ),
                amountPickerErrorCode
            ) as ApiResponse<Any>
            parseCalculatorResponse(journeyId, response)
        } catch (e: Exception) {
            TraceableErrorResults.traceableFailure(
                journeyId = journeyId,
                errorCode = amountPickerErrorCode,
                throwable = e
            )
        }
    }
}
