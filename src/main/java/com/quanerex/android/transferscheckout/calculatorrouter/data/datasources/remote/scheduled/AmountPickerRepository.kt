/*
 * Gets the deeplink for the scheduled-transfer amount picker by posting account data and then
 * choosing a link by the response status. getAmountPicker unwraps the API body with bodyOrThrow
 * and hands it to parseAmountPickerResponse. Any Exception along the way becomes the Result
 * returned by traceableFailure, tagged with the journey id and one shared error code, so callers
 * get a Result instead of a thrown error.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.REDIRECT
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.SUCCESS

internal class AmountPickerRepository(
    private val api: AmountPickerApi
) {

    suspend fun getAmountPicker(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        transferSessionId: String,
        flowTypeId: String,
        accountDataScheduled: AccountDataScheduled?
    ): Result<String> {
        return try {
            // Arguments go in the API's own order, with flowTypeId first rather than journeyId, so
            // reordering them here would silently send the wrong values.
            val apiResponse = bodyOrThrow(
                api.postAmountPicker(
                    flowTypeId,
                    journeyId,
                    flowId,
                    idempotencyKey,
                    transferSessionId,
                    accountDataScheduled
                ),
                ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_SCHEDULED
            ) as ApiResponse<Any>

            // A parse failure is already returned as a Result, so only errors from the network
            // call or the unwrap reach the catch below.
            parseAmountPickerResponse(journeyId, apiResponse)
        } catch (e: Exception) {
            traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_SCHEDULED, e)
        }
    }

    /**
     * Throwing exceptions allowed here because they are being handled by the surrounding try/catch.
     */
    private fun parseAmountPickerResponse(journeyId: String, apiResponse: ApiResponse<Any>): Result<String> {
        return try {
            when (apiResponse.status) {
                // Status is compared with the enum's value, so a SUCCESS response must carry
                // amountPickerDeeplink; a null link throws and becomes a failure.
                SUCCESS.value -> Result.success(apiResponse.amountPickerDeeplink ?: throw IllegalArgumentException("Amount picker deeplink cannot be null"))
                // REDIRECT returns redirectDeeplink as a plain success, so callers get the same
                // String type for both statuses and cannot tell them apart.
                REDIRECT.value -> Result.success(apiResponse.redirectDeeplink ?: throw IllegalArgumentException("Invalid redirect deeplink"))
                else -> throw IllegalStateException("Invalid state in response: ${apiResponse.status}")
            }
        } catch (e: Exception) {
            traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_SCHEDULED, e)
        }
    }
}
