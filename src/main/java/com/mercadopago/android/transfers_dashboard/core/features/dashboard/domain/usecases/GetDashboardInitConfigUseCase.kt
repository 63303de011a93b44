/*
 * Fetches the dashboard init configuration from the repository and rebuilds its ApiResponse,
 * passing the model through InitConfigMapper and keeping texts, config and status as received.
 * Success comes back as Either.Left. Any Exception from the repository or the mapper is handed to
 * R3.c and returned as Either.Right, so callers get it as a value rather than as a throw.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InitConfigModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers.InitConfigMapper

class GetDashboardInitConfigUseCase(private val transferDashboardRepository: DashboardCommand = TransferDashboardRepositoryImpl()) {
    suspend operator fun invoke(): Either<ApiResponse<InitConfigModel?>, Exception> = try {
        val response = transferDashboardRepository.getTransferDashboardInitConfig()
        // A null response model stays null in the result; only a model that is present goes
        // through the mapper.
        Either.Left(
            ApiResponse(
                texts = response.texts,
                model = response.model?.let { model -> InitConfigMapper.toDashboardInitConfig(model) },
                config = response.config,
                status = response.status
            )
        )
    } catch (ex: Exception) {
        R3.c(ex)
        Either.Right(ex)
    }
}
