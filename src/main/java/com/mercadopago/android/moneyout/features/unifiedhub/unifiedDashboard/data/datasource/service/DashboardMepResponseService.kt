/*
 * Wraps DashboardApi for the dolar MEP peer-to-peer transfer flow, turning two API calls into
 * ApiResponse results through getBodyOrThrow. Both calls share one API instance and the same fixed
 * product key, and neither needs the other to run first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputValidationResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardResponse

/**
 * The API defaults to one created by DashboardApi.FACTORY unless the caller supplies its own.
 */
class DashboardMepResponseService(
    private val unifiedMepApi: DashboardApi = DashboardApi.FACTORY.create()
) {

    /**
     * The error code passed here is distinct from the one used by the validation call.
     */
    suspend fun getDashboardResponse(): ApiResponse<UnifiedDashboardResponse> =
        unifiedMepApi.getUnifiedInputDashboard("dolar_mep_p2p_transfer").getBodyOrThrow(
            ErrorCodes.UNIFIED_MEP_DASHBOARD_CONTACTS
        )

    /**
     * Amount and currency pass through unchanged as strings, so any format rules rest with the
     * API.
     */
    suspend fun getInputValidation(amount: String, currency: String): ApiResponse<InputValidationResponse> =
        unifiedMepApi.findDollarInput(amount, currency, "dolar_mep_p2p_transfer").getBodyOrThrow(
            ErrorCodes.UNIFIED_MEP_SEARCH_INPUT
        )
}
