package com.quanerex.android.security.native_reauth.prescoring.infraestructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Pre-scoring call of the reauth backend: asks, before the reauth screen opens, for the reauth id
 * the operation will be scored under (answered in the X-REAUTH-ID header).
 */
internal interface PreScoringService {

    @Authenticated
    @POST("mobile_reauth/operation/{operation_id}/pre_scoring")
    fun preScoring(
        @Header(HEADER_API_VERSION) reauthApiVersion: String,
        @Path(PATH_OPERATION_ID) operationId: String
    ): Call<Any>

    companion object {
        const val HEADER_API_VERSION = "X-API-REAUTH-VERSION"
        const val HEADER_REAUTH_ID = "X-REAUTH-ID"
        private const val PATH_OPERATION_ID = "operation_id"
    }
}
