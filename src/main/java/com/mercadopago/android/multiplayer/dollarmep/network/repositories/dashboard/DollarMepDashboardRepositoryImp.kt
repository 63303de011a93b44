/*
 * Fetches the dashboard configuration for the fixed workflow "dolar_mep_p2p_transfer" from
 * DollarMepService and returns the call's outcome wrapped by ApiResult.safeApiCall.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.dashboard

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepDashboardRepositoryImp(
    private val dollarMepService: DollarMepService
) : DashboardRepository {

    override suspend fun getDashboardConfiguration() = ApiResult.safeApiCall {
        dollarMepService.getDashboard(
            workflowId = "dolar_mep_p2p_transfer"
        )
    }
}
