package com.quanerex.android.remedychallenge.feature.threeds.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthBodyResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsNotifyResultBodyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ThreeDsApi {

    @Authenticated
    @ApiCallIdentifier(value = "threeds_authentication")
    @POST("/fraud/middleend/native-challenges/3ds/{challenge_id}/authentication")
    suspend fun threeDsAuthentication(
        @Path("challenge_id") challengeId: String,
        @Query("access_token") accessToken: String?,
        @Body bodyRequest: ThreeDsAuthBodyRequest
    ): Response<ThreeDsAuthBodyResponse>

    @Authenticated
    @ApiCallIdentifier(value = "threeds_notify_status")
    @POST("/fraud/middleend/native-challenges/3ds/{challenge_id}/state")
    suspend fun threeDsNotifyStatus(
        @Path("challenge_id") challengeId: String?,
        @Query("access_token") accessToken: String?,
        @Body bodyRequest: ThreeDsNotifyResultBodyRequest
    ): Response<ThreeDsNotifyResultBodyResponse>
}
