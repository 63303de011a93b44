/*
 * Retrofit interface for the CVU alias endpoints: one call changes the alias of a CVU and the
 * other reads the details of one alias. Both return the raw Response wrapping ApiResponse, leaving
 * error handling to the caller.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mla.cvu.model.Alias
import com.quanerex.android.da_management.features.mla.cvu_alias.model.CvuAliasResponse
import com.quanerex.android.da_management.features.mla.cvu_alias.model.EditAliasBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CvuAliasService {

    /**
     * Posts the new alias in the body, with the CVU in the path.
     */
    @Authenticated
    @POST("cvu/{cvu}/alias")
    suspend fun editAlias(
        @Path("cvu") cvuNumber: String,
        @Body alias: EditAliasBody
    ): Response<ApiResponse<CvuAliasResponse>>

    @Authenticated
    @GET("cvu/{cvu}/alias/{alias}")
    suspend fun getAliasDetails(
        @Path("cvu") cvuNumber: String,
        @Path("alias") alias: String,
        @Query("flow_id") flow_id: String
    ): Response<ApiResponse<Alias>>
}
