/*
 * Calls the amount picker endpoint and turns its reply into a deeplink Result. getCalculatorMLM
 * hands the HTTP response to bodyOrThrow, then lets parseAmountPickerDeeplink pick the deeplink by
 * status. Any Exception from either step becomes a traceableFailure tagged with the journey id and
 * the shared errorCode.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

class CalculatorRouterMLMService(private val api: AmountPickerApi) {

    suspend fun getCalculatorMLM(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        accountData : AccountDataMLM?
    ): Result<String?> = try {
        val response = bodyOrThrow(api.postAmountPicker(journeyId,flowId,idempotencyKey,accountData), errorCode)
        parseAmountPickerDeeplink(journeyId,response)
    } catch (e: Exception) {
        // Only Exception subclasses are caught here. Parse errors never reach this catch, because
        // parseAmountPickerDeeplink already returns them as a failure Result.
        traceableFailure(journeyId, errorCode, e)
    }

    companion object {
        /**
         * Passed to bodyOrThrow and to every traceableFailure in this service, so all of its
         * failures report one code.
         */
        private val errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLM

        fun parseAmountPickerDeeplink(
            journeyId: String?,
            response: ApiResponse<String?>
        ): Result<String> {
            return try {
                // The status is matched against ApiResponse.Status values. SUCCESS yields
                // amountPickerDeeplink and REDIRECT yields redirectDeeplink; any other status
                // throws. If the chosen field is null, requireNotNull throws
                // IllegalArgumentException, and the catch below turns that into a failure.
                when (val status = response.status) {
                    ApiResponse.Status.SUCCESS.value -> {
                        Result.success(
                            requireNotNull(response.amountPickerDeeplink) {
                                "Amount picker deeplink cannot be null"
                            }
                        )
                    }
                    ApiResponse.Status.REDIRECT.value -> {
                        Result.success(
                            requireNotNull(response.redirectDeeplink) {
                                "Invalid redirect deeplink"
                            }
                        )
                    }
                    else -> throw IllegalStateException("Invalid state in response: $status")
                }
            } catch (e: Exception) {
                traceableFailure(journeyId, errorCode, e)
            }
        }
    }
}
