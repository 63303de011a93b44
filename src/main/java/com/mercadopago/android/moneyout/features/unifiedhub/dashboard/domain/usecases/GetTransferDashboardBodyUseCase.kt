/*
 * Loads the dashboard body from DashboardApiProvider's shared api, saves its texts through the
 * crowding repository, then maps the model into a dashboard state with DashboardMapper. The texts
 * are saved before mapping, so they are kept even if mapping throws. Any exception, including a
 * failed cast, yields Right, and the mapped state yields Left.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TransferDashboardBodyResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers.DashboardMapper
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardApiProvider

class GetTransferDashboardBodyUseCase(
    val repository: DashboardItem,
    val crowdingRepository: DashboardAction
) {
    suspend operator fun invoke() =
        try {
            val repoData = DashboardApiProvider.dashboardApi.getBody()
            (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(repoData.texts)
            // The model is cast to a nullable TransferDashboardBodyResponse, so a null model
            // passes but a model of another type throws.
            val action = DashboardMapper.toDashboardState(
                repoData.model as TransferDashboardBodyResponse?,
                repoData.useAdditionalFormat()
            )
            Either.Left(action)
        } catch (e: Exception) {
            Either.Right(e)
        }
}
