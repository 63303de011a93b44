/*
 * Declares the Retrofit endpoints for in-app TOTP challenge validation: submitting a code,
 * fetching a challenge's conformity context, and updating a challenge through a standard or
 * web-mobile path with a ConformityContext as body. Each call is a suspend function, so it runs
 * inside a coroutine and a non-2xx reply surfaces as a thrown HttpException rather than as a
 * return value. Paths and header names live in the companion, and each {challengeId} placeholder
 * is filled from the @Path argument.
 */
package com.quanerex.android.security_two_fa.totpinapp.api

import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext
import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.entities.ConformityContextDTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengeApi {

    /**
     * The code travels only in the X-Verification-Code header and the site only as a query value.
     * Retrofit drops the Authorization header when the bearer token is null. With no return value,
     * success is shown only by the call not throwing.
     */
    @POST(POST_SUBMIT_VALIDATION_SLOT)
    suspend fun submitValidation(
        @Header(USER_AGENT_HEADER) userAgent: String,
        @Header(AUTHORIZATION_HEADER) bearerToken: String?,
        @Header(VERIFICATION_CODE_HEADER) verificationCodeHeader: String,
        @Query(SITE_ID_PARAM) siteId: String
    )

    /**
     * The body is serialized by the converter configured on the Retrofit instance. Site, platform
     * and device ids are each left out of the query when null.
     */
    @PUT(POST_UPDATE_CHALLENGE_SLOT)
    @JvmSuppressWildcards
    suspend fun updateChallenge(
        @Header(USER_AGENT_HEADER) userAgent: String,
        @Header(AUTHORIZATION_HEADER) bearerToken: String?,
        @Header(VERIFICATION_CODE_HEADER) verificationCodeHeader: String,
        @Header(REFERRER_HEADER) referrerHeader: String,
        @Path(CHALLENGE_ID) challengeId: String,
        @Query(SITE_ID_PARAM) siteId: String?,
        @Query(PLATFORM_ID_PARAM) platformId: String?,
        @Query(DEVICE_ID_PARAM) deviceId: String?,
        @Body conformityContext: ConformityContext
    )

    /**
     * Unlike the update calls, this one requires both the bearer token and the group id. Only
     * device_id may be omitted.
     */
    @GET(GET_VALIDATION_CONTEXT_SLOT)
    suspend fun fetchChallengeContext(
        @Header(AUTHORIZATION_HEADER) bearerToken: String,
        @Header(REFERRER_HEADER) referrerHeader: String,
        @Path(CHALLENGE_ID) challengeId: String,
        @Query(COF_GROUP_ID) cofGroupId: String,
        @Query(DEVICE_ID_PARAM) deviceId: String?
    ): ConformityContextDTO

    @PUT(POST_UPDATE_WEB_MOBILE_CHALLENGE_SLOT)
    @JvmSuppressWildcards
    suspend fun updateWebMobileChallenge(
        @Header(USER_AGENT_HEADER) userAgent: String,
        @Header(AUTHORIZATION_HEADER) bearerToken: String?,
        @Header(VERIFICATION_CODE_HEADER) verificationCodeHeader: String,
        @Header(REFERRER_HEADER) referrerHeader: String,
        @Path(CHALLENGE_ID) challengeId: String,
        @Query(SITE_ID_PARAM) siteId: String?,
        @Query(PLATFORM_ID_PARAM) platformId: String?,
        @Query(DEVICE_ID_PARAM) deviceId: String?,
        @Body conformityContext: ConformityContext
    )

    companion object {
        private const val POST_UPDATE_CHALLENGE_SLOT =
            "authenticators/totp_in_app/validation/challenge/{challengeId}"
        // The leading slash makes Retrofit resolve this path from the host root rather than
        // relative to the base URL's path.
        private const val POST_UPDATE_WEB_MOBILE_CHALLENGE_SLOT =
            "/authenticators/totp_in_app/validation/challenge/web_mobile/{challengeId}"
        private const val POST_SUBMIT_VALIDATION_SLOT =
            "authenticators/totp_in_app/validation"
        private const val GET_VALIDATION_CONTEXT_SLOT =
            "authenticators/totp_in_app/validation/challenge/{challengeId}/context"
        private const val REFERRER_HEADER = "X-referrer"
        private const val VERIFICATION_CODE_HEADER = "X-Verification-Code"
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val USER_AGENT_HEADER = "User-Agent"
        private const val CHALLENGE_ID = "challengeId"
        private const val SITE_ID_PARAM = "site_id"
        private const val PLATFORM_ID_PARAM = "platform_id"
        private const val DEVICE_ID_PARAM = "device_id"
        private const val COF_GROUP_ID = "group_id"
    }
}
