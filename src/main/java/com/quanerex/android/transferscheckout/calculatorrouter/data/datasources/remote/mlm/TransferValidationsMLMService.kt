/*
 * Fetches recent-definition data and maps it to ValidationDataMLM according to the response
 * status. The call runs inside runCatching, and recoverCatching rethrows whatever was caught as a
 * TraceableError carrying the journey id and errorCode. A throwable that is not an Exception is
 * first wrapped in IllegalStateException. As a result, a failed Result from this service always
 * holds a TraceableError.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataMLM
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

class TransferValidationsMLMService(private val api: RecentDefinitionApi) {

    suspend fun getTransferValidationsMLM(
        journeyId: String,
        flowId: String,
        type: String,
        value: String
    ): Result<ValidationDataMLM> = runCatching {
        // The unwrapped body goes straight to parseValidationData. A missing required field there
        // makes checkNotNull throw IllegalStateException, which is then caught and converted by
        // recoverCatching.
        bodyOrThrow(
            api.getRecentDefinition(
                journeyId = journeyId,
                flowId = flowId,
                type = type,
                value = value
            ),
            errorCode
        ).let { response ->
            parseValidationData(response)
        }
    }.recoverCatching { throwable ->
        when (throwable) {
            is Exception -> throw TraceableError(throwable, errorCode = errorCode, journeyId = journeyId)
            else -> throw TraceableError(IllegalStateException(throwable), errorCode = errorCode, journeyId = journeyId)
        }
    }

    companion object {
        /**
         * Passed to bodyOrThrow and used for every TraceableError this service raises.
         */
        private val errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_MLM

        /**
         * Each status fills a different set of fields. SUCCESS needs model, WARNING needs
         * redirectDeeplink and model, and BLOCK needs redirectDeeplink only. Constructor
         * parameters that are not passed take ValidationDataMLM's default values.
         */
        private fun parseValidationData(responseDTO: ApiResponse<AccountDataMLM?>): ValidationDataMLM =
            when(responseDTO.status) {
                ApiResponse.Status.SUCCESS.value -> ValidationDataMLM(
                    model = checkNotNull(responseDTO.model) { "Data model is required" }
                )
                ApiResponse.Status.WARNING.value -> ValidationDataMLM(
                    deeplink = checkNotNull(responseDTO.redirectDeeplink)  { "Deeplink is required" },
                    model = checkNotNull(responseDTO.model) { "Data model is required" }
                )
                ApiResponse.Status.BLOCK.value -> ValidationDataMLM(
                    deeplink = checkNotNull(responseDTO.redirectDeeplink)  { "Deeplink is required" }
                )
                else -> throw IllegalStateException("Status unknown: ${responseDTO.status}")
            }
    }
}
