/*
 * Fetches the init config from DashboardApiProvider's shared api, not through the repository
 * passed in. It maps the model with toInitConfig and rebuilds the ApiResponse with the same texts,
 * config and status. Success is returned as Left, and any Exception as Right.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers.toInitConfig
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.framework.DashboardApiProvider

class GetDashboardInitConfigUseCase(val repository: DashboardItem) {
    suspend operator fun invoke(): Either<ApiResponse<*, InitConfigModel, *>, Exception> {
        return try {
            val response = DashboardApiProvider.dashboardApi.getInitConfig().let {
                // A null model stays null instead of failing, so callers can get an ApiResponse
                // with no model.
                val model = it.model?.let { initConfig ->
                    initConfig.toInitConfig()
                }
                ApiResponse(it.texts, model, it.config, it.status)
            }
            Either.Left(response)
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
