/*
 * Fetches the dashboard body, caches its texts in the injected string store when they are present,
 * and maps the model into Either.Left. A thrown Exception is passed to R3.c and returned as
 * Either.Right.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.InMemoryStringStore
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardBody
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardItem
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers.DashboardMapper

class GetTransferDashboardBodyUseCase(
    private val transferDashboardRepository: DashboardCommand = TransferDashboardRepositoryImpl(),
    private val crowdingRepository: DashboardItem = InMemoryStringStore(),
) {

    suspend operator fun invoke(): Either<DashboardBody?, Exception> = try {
        val response = transferDashboardRepository.getTransferDashboardBody()
        // run only scopes setStringCache to the store. The Left built inside is the block's value
        // and so becomes the try's result. The model is passed on even when null, which leaves
        // null handling to DashboardMapper.
        crowdingRepository.run {
            response.texts?.let { setStringCache(it) }
            Either.Left(DashboardMapper.mapBodyResponse(model = response.model))
        }
    } catch (ex: Exception) {
        R3.c(ex)
        Either.Right(ex)
    }
}
