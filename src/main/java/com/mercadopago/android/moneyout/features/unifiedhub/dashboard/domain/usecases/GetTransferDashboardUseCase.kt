/*
 * Fetches the transfer dashboard through the repository and maps the full model, body included,
 * into a TransferDashboardHeader. It returns Left with the rebuilt ApiResponse or Right with any
 * thrown Exception. Unlike the header-only use case, it hands the model to the mapper without a
 * null check and clears nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers.DashboardMapper

class GetTransferDashboardUseCase(private val repository: DashboardAction) {

    suspend operator fun invoke(
        flowId: String?,
        skippedModalId: String?,
        grouped: Boolean?,
        skipRegulatedUser: Boolean
    ): Either<ApiResponse<TransferDashboardHeader>, Exception> =
        try {
            val result = repository.getTransferDashboardHeaderResponse(
                flowId, skippedModalId, grouped, skipRegulatedUser
            )
            // result.model is passed as is, so a null model goes straight into
            // toDashboardHeaderState. Status, texts and config are copied over unchanged.
            Either.Left(
                ApiResponse(
                    model = DashboardMapper.toDashboardHeaderState((result.model)),
                    status = result.status,
                    texts = result.texts,
                    config = result.config
                )
            )
        } catch (exception: Exception) {
            Either.Right(exception)
        }
}
