/*
 * Fetches the dollar MEP dashboard and resolves a typed recipient input through UnifiedMepApi.
 * Both requests carry the same fixed workflow id header. Each Retrofit response is unwrapped by
 * getBodyOrThrow with an error code that tells the two calls apart.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.InputValidationResponse

internal class DashboardMepResponseService(
    private val unifiedMepApi: UnifiedMepApi = UnifiedMepApi.create()
) {

    suspend fun getDashboardResponse(): ApiResponse<DashboardResponse> {
        val response = unifiedMepApi.getUnifiedDashboard(workflowId = "dolar_mep_p2p_transfer")
        return response.getBodyOrThrow(ErrorCodes.UNIFIED_MEP_DASHBOARD_CONTACTS)
    }

    suspend fun getInputValidation(input: String?, operationId: String?): ApiResponse<InputValidationResponse> {
        val response = unifiedMepApi.findDollarAccount(
            query = input,
            type = operationId,
            workflowId = "dolar_mep_p2p_transfer"
        )
        return response.getBodyOrThrow(ErrorCodes.UNIFIED_MEP_SEARCH_INPUT)
    }
}
