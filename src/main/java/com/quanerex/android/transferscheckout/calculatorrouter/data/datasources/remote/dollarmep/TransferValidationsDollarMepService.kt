/*
 * Fetches recent-definition validation data for a transfer and turns the reply into a
 * ValidationDataDollarMep wrapped in a Result. getTransferValidationsDollarMep calls the API with
 * its six identifiers in a fixed positional order. It runs the reply through bodyOrThrow, then
 * mapValidationsResponse builds the result according to the response status. Exceptions from the
 * call, bodyOrThrow or the mapping become a failure through traceableFailure, tagged with
 * journeyId and the same validations error code, which is written out in three places.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.ValidationDataDollarMep
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.traceableFailure
import com.quanerex.android.transferscheckout.commons.network.ApiResponse

internal class TransferValidationsDollarMepService(private val api: RecentDefinitionDollarMepApi) {
    suspend fun getTransferValidationsDollarMep(
        journeyId: String,
        flowId: String,
        idempotencyKey: String,
        flowTypeId: String,
        typeId: String,
        valueType: String
    ): Result<ValidationDataDollarMep> {
        return try {
            val response = bodyOrThrow(
                api.getRecentDefinition(journeyId, flowId, idempotencyKey, flowTypeId, typeId, valueType),
                ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_DOLLAR_MEP
            )
            // Mapping errors are caught inside mapValidationsResponse, so this catch handles only
            // call and bodyOrThrow failures.
            mapValidationsResponse(journeyId, response)
        }
        catch (exception: Exception) {
            traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_DOLLAR_MEP, exception)
        }
    }

    private fun mapValidationsResponse(
        journeyId: String,
        response: ApiResponse<AccountDataDollarMep>
    ): Result<ValidationDataDollarMep> {
        return try {
            // Each status needs different fields: SUCCESS needs only model, and WARNING needs both
            // redirectDeeplink and model. BLOCK and REDIRECT need only redirectDeeplink and carry
            // no model.
            val validationData = when (response.status) {
                ApiResponse.Status.SUCCESS.value -> {
                    val model = response.model
                    requireNotNull(model) { "Transfer validations model response cannot be null" }
                    // Built with the model alone, through the named argument.
                    ValidationDataDollarMep(validationModel = model)
                }
                ApiResponse.Status.WARNING.value -> {
                    val deeplink = response.redirectDeeplink
                    requireNotNull(deeplink) { "Validations deeplink cannot be null" }
                    val model = response.model
                    requireNotNull(model) { "Transfer validations model response cannot be null" }
                    // Positional order is deeplink then model, so the two values cannot be swapped
                    // without changing the constructor's meaning.
                    ValidationDataDollarMep(deeplink, model)
                }
                // For example, a BLOCK reply with a null redirectDeeplink throws in requireNotNull
                // and comes back as a failure, not as an empty result.
                ApiResponse.Status.BLOCK.value -> {
                    val deeplink = requireNotNull(response.redirectDeeplink) { "Validations deeplink cannot be null" }
                    ValidationDataDollarMep(deeplink)
                }
                ApiResponse.Status.REDIRECT.value -> {
                    val deeplink = requireNotNull(response.redirectDeeplink) { "Invalid redirect deeplink" }
                    ValidationDataDollarMep(deeplink)
                }
                else -> throw IllegalStateException("Invalid state in response: ${response.status}")
            }
            Result.success(validationData)
        } catch (exception: Exception) {
            return traceableFailure(journeyId, ErrorCodes.CALCULATOR_ROUTER_GET_TRANSFER_VALIDATIONS_ERROR_DOLLAR_MEP, exception)
        }
    }
}
