/*
 * Declares a Retrofit service whose single suspend call POSTs a create request body to the
 * relative path transaction and returns the parsed create response DTO.
 */
package com.quanerex.android.security_two_fa.faceauth.preloading.infrastructure.networking

import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FACreateRequestBody
import com.quanerex.android.security_two_fa.faceauth.preloading.infrastructure.networking.model.FaceAuthPreloadingCreateResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface FaceAuthPreloadingApiRequest {

    @POST("transaction")
    suspend fun create(
        @Header("X-Attestation-Token") attestationToken: String?,
        @Body body: FACreateRequestBody
    ): FaceAuthPreloadingCreateResponseDto

    companion object
}
