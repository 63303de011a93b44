/*
 * Gathers the transfer dashboard's remote calls behind one class. Contacts and dashboard
 * validations go through a UnifiedWrapperApi obtained from a factory, while account search goes
 * through UnifiedP2PApi. Every method unwraps its Retrofit response with getBodyOrThrow and its
 * own error code, so each failure source stays distinguishable.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.InputValidationResponse

internal class DashboardResponseService(
    private val unifiedWrapperApiFactory: () -> UnifiedWrapperApi,
    private val unifiedContactsApi: UnifiedContactsApi,
    private val unifiedProfilesApi: UnifiedProfilesApi,
    private val unifiedP2PApi: UnifiedP2PApi,
) {

    suspend fun getDashboardResponse(
        latitude: Double?,
        longitude: Double?,
        operationId: String?,
        flowId: String?
    ): ApiResponse<DashboardResponse> {
        val api = unifiedWrapperApiFactory()
        // Null coordinates or ids are left out of the request, since Retrofit skips null header
        // and query values.
        val response = api.getTransferContacts(latitude, longitude, operationId, flowId)
        return response.getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)
    }

    /**
     * The body type is Unit, so only the outcome of the call matters and no payload comes back.
     * modalId is sent as skipped_modal_id.
     */
    suspend fun getDashboardValidation(modalId: String?, flowId: String?): ApiResponse<Unit> {
        val api = unifiedWrapperApiFactory()
        val response = api.getDashboardValidations(modalId, flowId)
        return response.getBodyOrThrow(ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS)
    }

    suspend fun getInputValidation(
        input: String?,
        type: String?,
        operationId: String?,
        flowId: String?
    ): ApiResponse<InputValidationResponse> {
        val response = unifiedP2PApi.findAccount(input, type, operationId, flowId)
        return response.getBodyOrThrow(ErrorCodes.UNIFIED_SEARCH_INPUT)
    }
}
