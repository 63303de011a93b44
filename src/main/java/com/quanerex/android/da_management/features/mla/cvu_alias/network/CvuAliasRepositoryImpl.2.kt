/*
 * Exposes two alias network calls, editing an alias and loading its detail view, each passing its
 * injected service call as a lambda to process and returning the Retrofit response.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.network

import com.quanerex.android.da_management.features.mla.cvu.model.Alias
import com.quanerex.android.da_management.features.mla.cvu_alias.model.CvuAliasResponse
import com.quanerex.android.da_management.features.mla.cvu_alias.model.EditAliasBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response

class CvuAliasRepositoryImpl(
    private val service: CvuAliasService
) {

    suspend fun editAlias(
        cvuNumber: String,
        alias: EditAliasBody
    ): Response<ApiResponse<CvuAliasResponse>> =
        process { service.editAlias(cvuNumber, alias) }

    /**
     * Fetches through the service's alias-details endpoint, forwarding flowId unchanged with the
     * CVU number and alias.
     */
    suspend fun getViewData(
        cvuNumber: String,
        alias: String,
        flowId: String
    ): Response<ApiResponse<Alias>> =
        process { service.getAliasDetails(cvuNumber, alias, flowId) }
}
