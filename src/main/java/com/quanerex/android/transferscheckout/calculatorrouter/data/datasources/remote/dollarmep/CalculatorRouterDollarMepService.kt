/*
 * Sends account data to the amount picker endpoint and returns the deeplink to open next, wrapped
 * in a Result. getCalculatorDollarMep calls the API and passes the reply through bodyOrThrow with
 * the shared error code. It then hands the body to mapAmountPickerResponse, which picks the
 * deeplink by status. An exception in either step becomes a failure through traceableFailure,
 * tagged with the journeyId and that same error code.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

internal class CalculatorRouterDollarMepService(private val api: AmountPickerDollarMepApi) {
    suspend fun getCalculatorDollarMep(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        transferSessionId: String?,
        flowTypeId: String,
        accountDataDollarMep: AccountDataDollarMep?
    ): Result<String> {
        return try {
            val response = bodyOrThrow(
                api.postAmountPicker(
                    flowTypeId = flowTypeId,
                    journeyId = journeyId,
                    flowId = flowId,
                    idempotencyKey = idempotencyKey,
                    transferSessionId = transferSessionId,
                    accountDataDollarMep = accountDataDollarMep
                ),
                errorCode
            )
            // The mapper has its own catch, so the outer catch below only sees exceptions from the
            // API call or bodyOrThrow.
            mapAmountPickerResponse(journeyId, response)
        }
        catch (exception: Exception) {
            traceableFailure(journeyId, errorCode, exception)
        }
    }

    private fun mapAmountPickerResponse(journeyId: String, response: ApiResponse<Any>): Result<String> {
        return try {
            // Status is a raw value compared against each enum's value: SUCCESS reads
            // amountPickerDeeplink, while REDIRECT reads redirectDeeplink.
            val deeplink = when (val status = response.status) {
                ApiResponse.Status.SUCCESS.value -> {
                    // If status is SUCCESS but amountPickerDeeplink is null, requireNotNull throws
                    // IllegalArgumentException, which is returned as a failure below.
                    requireNotNull(response.amountPickerDeeplink) { "Amount picker deeplink cannot be null" }
                }
                ApiResponse.Status.REDIRECT.value -> {
                    requireNotNull(response.redirectDeeplink) { "Invalid redirect deeplink" }
                }
                else -> throw IllegalStateException("Invalid state in response: $status")
            }
            Result.success(deeplink)
        } catch (exception: Exception) {
            return traceableFailure(journeyId, errorCode, exception)
        }
    }

    companion object {
        /**
         * The single code used both for bodyOrThrow and for every failure this service returns.
         */
        val errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_AMOUNT_PICKER_ERROR_DOLLAR_MEP
    }
}
