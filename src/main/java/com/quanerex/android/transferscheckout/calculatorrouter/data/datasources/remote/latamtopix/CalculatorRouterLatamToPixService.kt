/*
 * Posts an amount-picker request through the api and turns the reply into a Result holding one
 * deeplink string. getCalculatorLatamToPix makes the call and hands the body to
 * parseAmountPickerResponse, which picks the deeplink by status. Any exception in either step
 * becomes a failure from TraceableErrorResults, tagged with the one-time link id as the journey id
 * and with the amount-picker error code.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix

import com.google.android.gms.internal.mlkit_vision_common.U2
import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableErrorResults
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

internal class CalculatorRouterLatamToPixService(
    private val api: CalculatorRouterLatamToPixApi
) {

    companion object {
        /**
         * Both catch blocks use this code, so call failures and parse failures report the same
         * error code.
         */
        private val amountPickerErrorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_LATAM_TO_PIX
    }

    suspend fun getCalculatorLatamToPix(
        oneTimeLinkId: String,
        flowId: String,
        idempotencyKey: String,
        transferSessionId: String?,
        flowTypeId: String,
        accountData: AccountDataLatamToPix?
    ): Result<String> = try {
        // postAmountPicker takes flowTypeId first, unlike this method's parameter order. A body
        // that fails the cast to ApiResponse<Any> throws here and is caught below.
        val response = bodyOrThrow(
            api.postAmountPicker(
                flowTypeId,
                oneTimeLinkId,
                flowId,
                idempotencyKey,
                transferSessionId,
                accountData
            ),
            amountPickerErrorCode
        ) as ApiResponse<Any>
        parseAmountPickerResponse(oneTimeLinkId, response)
    } catch (e: Exception) {
        TraceableErrorResults.traceableFailure(
            journeyId = oneTimeLinkId,
            errorCode = amountPickerErrorCode,
            throwable = e
        )
    }

    private fun parseAmountPickerResponse(
        journeyID: String,
        response: ApiResponse<Any>
    ): Result<String> = try {
        val result = when (response.status) {
            // SUCCESS yields the amount picker deeplink and REDIRECT yields the redirect deeplink.
            // A null deeplink or any other status throws, so a success result never holds null.
            ApiResponse.Status.SUCCESS.value -> {
                requireNotNull(response.amountPickerDeeplink) {
                    "Amount picker deeplink cannot be null"
                }
            }
            ApiResponse.Status.REDIRECT.value -> {
                requireNotNull(response.redirectDeeplink) {
                    "Invalid redirect deeplink"
                }
            }
            else -> throw IllegalStateException("Invalid state in response: ${response.status}")
        }
        Result.success(result)
    } catch (e: Exception) {
        // Parse errors are wrapped here, so the outer catch only sees failures from the request or
        // the cast.
        TraceableErrorResults.traceableFailure(
            journeyId = journeyID,
            errorCode = amountPickerErrorCode,
            throwable = e
        )
    }
}
