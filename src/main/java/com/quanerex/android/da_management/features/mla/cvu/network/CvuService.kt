/*
 * Declares the authenticated Retrofit endpoints, resolved against the base URL that
 * CvuRepository.createService picks: a suspending CVU lookup keyed by flow_id, and a Call that
 * returns the account certificate as a raw body.
 */
package com.quanerex.android.da_management.features.mla.cvu.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.mla.cvu.model.CVUModel
import com.quanerex.android.da_management.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CvuService {

    @Authenticated
    @GET("cvu")
    suspend fun getCvuData(
        @Query("flow_id") flowId: String
    ): Response<ApiResponse<CVUModel>>

    @Authenticated
    @GET("account-certificate")
    fun getAccountCertificate(): Call<ResponseBody>
}
