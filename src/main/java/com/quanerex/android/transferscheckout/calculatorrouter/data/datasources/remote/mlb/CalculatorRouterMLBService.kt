/*
 * Requests the calculator from the MLB API and turns the response into a Result holding one
 * deeplink: the amount picker deeplink when the status is success, the redirect deeplink when it
 * is redirect. getCalculatorMLB unwraps the HTTP body with bodyOrThrow and passes it to
 * mapResponse. An exception in either step becomes a traceableFailure tagged with the journey id
 * and the shared errorCode.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.REDIRECT
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.SUCCESS
import kotlin.Result.Companion.success

internal class CalculatorRouterMLBService(private val api: CalculatorMLBApi) {

    companion object {
        val errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_MLB

        /**
         * Any status other than success or redirect, or a null deeplink for a matched status,
         * throws and is caught into traceableFailure, so callers get a failed Result instead of an
         * exception; journeyId may be null here.
         */
        internal fun mapResponse(journeyId: String?, response: ApiResponse<*>): Result<String> {
            return try {
                when (val status = response.status) {
                    SUCCESS.value -> success(response.getAmountPickerDeeplink()
                        ?: throw IllegalArgumentException("Amount picker deeplink cannot be null"))
                    REDIRECT.value -> success(response.getRedirectDeeplink()
                        ?: throw IllegalArgumentException("Invalid redirect deeplink"))
                    else -> throw IllegalStateException("Invalid state in response: $status")
                }
            } catch (e: Exception) {
                traceableFailure(journeyId, errorCode, e)
            }
        }
    }

    internal suspend fun getCalculatorMLB(
        flowId: String,
        journeyId: String,
        calculatorRouter: Boolean,
        account: String,
        transferMethod: String,
        idempotencyKey: String,
        initialAmount: Double?,
        multitransferTemplateId: String?
    ): Result<String> {
        return try {
            // api.getCalculator takes journeyId before flowId, and account after idempotencyKey,
            // which differs from this method's parameter order.
            bodyOrThrow(api.getCalculator(journeyId, flowId, calculatorRouter, transferMethod,
                idempotencyKey, account, initialAmount, multitransferTemplateId), errorCode)
                .let {
                    mapResponse(journeyId, it)
                }
        } catch (e: Exception) {
            traceableFailure(journeyId, errorCode, e)
        }
    }
}
