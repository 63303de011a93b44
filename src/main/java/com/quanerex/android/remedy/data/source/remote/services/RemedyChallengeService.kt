/*
 * Declares Retrofit endpoints keyed by a user value placed in the URL path, reading that user's
 * challenges with GET and sending answers with POST. Unlike the other challenge services here, it
 * is public and sends no initiative header.
 */
package com.quanerex.android.remedy.data.source.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.ValidationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RemedyChallengeService {

    /**
     * updateChallengeByUser and updateMultipleChallengesByUser POST to the same
     * challenges/{remedyUser} path and differ only in body type, while createChallengeValidation
     * posts to the singular challenge/validation path with no user segment.
     */
    @Authenticated
    @GET("challenges/{remedyUser}")
    suspend fun getChallengeByUser(
        @Path("remedyUser") remedyUser: String,
    ): ChallengeResponse?

    @Authenticated
    @POST("challenges/{remedyUser}")
    suspend fun updateChallengeByUser(
        @Path("remedyUser") remedyUser: String,
        @Body response: ChallengeBody
    ): ChallengeResponse?

    @Authenticated
    @POST("challenge/validation")
    suspend fun createChallengeValidation(
        @Body validation: ChallengeBody
    ): ValidationResponse?

    @Authenticated
    @POST("challenges/{remedyUser}")
    suspend fun updateMultipleChallengesByUser(
        @Path("remedyUser") remedyUser: String,
        @Body response: ChallengeMultipleBody
    ): ChallengeResponse?
}
