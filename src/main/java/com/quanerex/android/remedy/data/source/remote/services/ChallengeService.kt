/*
 * Declares Retrofit endpoints for fetching, creating and validating challenges, and for fetching
 * the landing and congrats data. Retrofit builds the implementation, so each suspend call makes
 * one HTTP request whose relative path resolves against the base URL of the Retrofit instance that
 * creates it. Every method sends the initiative id in the X-KYC-Initiative-ID header. All but
 * validateChallenge also add a caller-supplied map as query parameters.
 */
package com.quanerex.android.remedy.data.source.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.CongratsResponse
import com.quanerex.android.remedy.dtos.responses.LandingResponse
import com.quanerex.android.remedy.dtos.responses.ValidationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * createChallengesMultiple and createChallenge both POST to the same challenges path and differ
 * only in the body type that gets serialized; validateChallenge puts id into the path, so an id of
 * abc calls challenges/abc/validate.
 */
internal interface ChallengeService {

    /**
     * Each entry of queries becomes one query parameter, so a two-entry map yields
     * challenges?k1=v1&k2=v2, and an empty map adds none.
     */
    @Authenticated(promptLogin = false)
    @GET("challenges")
    suspend fun getChallenges(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @QueryMap queries: Map<String, String>
    ): ChallengeResponse?

    @Authenticated(promptLogin = false)
    @POST("challenges/{id}/validate")
    suspend fun validateChallenge(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @Path("id") id: String,
        @Body validation: ChallengeBody
    ): ValidationResponse?

    @Authenticated(promptLogin = false)
    @GET("landing")
    suspend fun getLanding(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @QueryMap queries: Map<String, String>
    ): LandingResponse?

    @Authenticated(promptLogin = false)
    @POST("challenges")
    suspend fun createChallengesMultiple(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @QueryMap queries: Map<String, String>,
        @Body response: ChallengeMultipleBody
    ): ChallengeResponse?

    @Authenticated(promptLogin = false)
    @POST("challenges")
    suspend fun createChallenge(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @QueryMap queries: Map<String, String>,
        @Body response: ChallengeBody
    ): ChallengeResponse?

    @Authenticated(promptLogin = false)
    @GET("congrats")
    suspend fun getCongrats(
        @Header("X-KYC-Initiative-ID") initiativeId: String,
        @QueryMap queries: Map<String, String>
    ): CongratsResponse?
}
