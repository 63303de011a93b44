/*
 * Declares a Retrofit endpoint that loads the conformity context of a QR validation challenge and
 * returns it as a ConformityContextDTO.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface QrChallengeContextService {

    /**
     * Suspends until the response is parsed; challengeId fills the path placeholder, and Retrofit
     * leaves a null deviceId out of the query string.
     */
    @GET("/authenticators/totp_in_app/validation/v2/challenge/{challengeId}/context")
    @Authenticated
    suspend fun fetchChallengeContext(
        @Header("X-referrer") xReferrer: String,
        @Path("challengeId") challengeId: String,
        @Query("device_id") deviceId: String?,
    ): ConformityContextDTO

}
