/*
 * Fetches the transfer dashboard through the repository and returns only its header part, wrapped
 * in an Either whose Left carries the ApiResponse and whose Right carries any thrown Exception.
 * The model is mapped to a TransferDashboardHeader with its body field cleared, while status,
 * texts and config pass through unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers.DashboardMapper

class GetTransferDashboardHeaderUseCase(private val repository: DashboardAction) {
    suspend operator fun invoke(
        flowId: String?,
        skippedModalId: String?,
        grouped: Boolean?,
        skipRegulatedUser: Boolean
    ): Either<ApiResponse<TransferDashboardHeader?>, Exception> =
        try {
            // Any exception from this call or from the mapping below ends up in the Right branch
            // instead of propagating to the caller.
            val result = repository.getTransferDashboardHeaderResponse(
                flowId, skippedModalId, grouped, skipRegulatedUser
            )
            Either.Left(
                ApiResponse(
                    // The header keeps everything but the body section
                    model = result.model?.let { DashboardMapper.toDashboardHeaderState(it)}?.copy(body = null),
                    status = result.status,
                    texts = result.texts,
                    config = result.config
                )
            )
        } catch (exception: Exception) {
            Either.Right(exception)
        }
}
