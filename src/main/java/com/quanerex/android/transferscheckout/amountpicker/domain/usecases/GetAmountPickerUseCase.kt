/*
 * Fetches the amount picker's initial configuration, using a remote feature flag to choose between
 * a POST carrying the request body and a GET built from the body's flow context. The result is
 * copied into a new ApiResponse and returned as Left, and any Exception is returned as Right.
 */
package com.quanerex.android.transferscheckout.amountpicker.domain.usecases

import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerPostRequestBody
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.amountpicker.data.repository.AmountPickerRepositoryImpl
import com.quanerex.android.transferscheckout.amountpicker.domain.AmountPickerDomainMarker
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either

internal class GetAmountPickerUseCase(
    val amountPickerRepository: AmountPickerDomainMarker = AmountPickerRepositoryImpl()
) {
    /**
     * Exceptions from the flag check, the cast or the service call are returned as Right instead
     * of being thrown.
     */
    suspend operator fun invoke(
        body: AmountPickerPostRequestBody?,
        confirmSessionId: String?
    ): Either<ApiResponse<AmountPickerResponse>, Exception> {

        return try {

            val isPostFeatureEnabled = FeatureFlagChecker.isFeatureEnabled("transfers_amount_picker_post", false)

            // The repository must be an AmountPickerRepositoryImpl; any other
            // AmountPickerDomainMarker fails with ClassCastException, which the catch returns as
            // Right.
            val amountPickerService = (amountPickerRepository as AmountPickerRepositoryImpl).amountPickerService
            val apiResult = if (isPostFeatureEnabled) {
                amountPickerService.postAmountPickerInitConfig(
                    requestBody = body,
                    confirmSessionId = confirmSessionId
                )
            } else {
                // A null body or flow context sends flowId "Unknown" and an empty session id.
                val flowId = body?.flowContext?.flowId ?: "Unknown"
                val sessionId = body?.flowContext?.transferSessionId ?: ""

                amountPickerService.getAmountPickerInitConfig(
                    flowId,
                    confirmSessionId,
                    sessionId,
                    P2.d()
                )
            }

            // Only texts, model, config and status are copied from the service result into the
            // returned ApiResponse.
            Either.Left(
                ApiResponse(
                    texts = apiResult.texts,
                    model = apiResult.model,
                    config = apiResult.config,
                    status = apiResult.status
                )
            )
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
