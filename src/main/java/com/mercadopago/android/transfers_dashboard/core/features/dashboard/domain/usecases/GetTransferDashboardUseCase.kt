/*
 * Requests the dashboard header the same way as GetTransferDashboardHeaderUseCase but keeps the
 * full mapped model, body included. The service is used only to build the default repository and
 * is ignored when a repository is injected. Texts, config and status are copied unchanged. An
 * Exception is handed to R3.c and returned as Either.Right instead of being thrown.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers.DashboardMapper
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework.TransferDashboardService

class GetTransferDashboardUseCase(
    dashboardService: TransferDashboardService = TransferDashboardService(),
    private val transferDashboardRepository: DashboardCommand = TransferDashboardRepositoryImpl(transferDashboardService = dashboardService)
) {
    /**
     * None of the four arguments has a default here, so every caller must pass each one, even when
     * it is null.
     */
    suspend operator fun invoke(
        reAuthenticationNeeded: String?,
        cardCloned: String?,
        cardId: String?,
        hasRetryHeader: Boolean
    ): Either<ApiResponse<TransferDashboardHeader?>, Exception> =
        try {
            val response = transferDashboardRepository.getTransferDashboardHeader(
                reAuthenticationNeeded = reAuthenticationNeeded,
                cardCloned = cardCloned,
                cardId = cardId,
                hasRetryHeader = hasRetryHeader
            )
            // response.model goes to mapHeaderResponse even when it is null, so null handling
            // rests with the mapper. The header-only use case skips that call instead.
            Either.Left(
                ApiResponse(
                    texts = response.texts,
                    model = DashboardMapper.mapHeaderResponse(response.model),
                    config = response.config,
                    status = response.status
                )
            )
        } catch (ex: Exception) {
            R3.c(ex)
            Either.Right(ex)
        }
}
