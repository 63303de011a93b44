package com.quanerex.android.da_management.features.mla.cvu_alias.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mla.cvu.model.Alias
import com.quanerex.android.da_management.features.mla.cvu_alias.model.CvuAliasResponse
import com.quanerex.android.da_management.features.mla.cvu_alias.model.EditAliasBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.s
import retrofit2.http.t

/**
 * Both calls return the raw Retrofit Response, so callers see the HTTP status and error body as
 * well as the ApiResponse wrapper.
 */
interface CvuAliasService {

    @Authenticated
    @o("cvu/{cvu}/alias")
    suspend fun editAlias(
        @s("cvu") cvuNumber: String,
        @a alias: EditAliasBody
    ): Response<ApiResponse<CvuAliasResponse>>

    /**
     * Unlike editAlias, this yields a bare Alias rather than a CvuAliasResponse.
     */
    @Authenticated
    @f("cvu/{cvu}/alias/{alias}")
    suspend fun getAliasDetails(
        @s("cvu") cvuNumber: String,
        @s("alias") alias: String,
        @t("flow_id") flow_id: String
    ): Response<ApiResponse<Alias>>
}
