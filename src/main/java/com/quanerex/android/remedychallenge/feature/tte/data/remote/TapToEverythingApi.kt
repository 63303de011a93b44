package com.quanerex.android.remedychallenge.feature.tte.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyRequest
import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TapToEverythingApi {

    @Authenticated
    @ApiCallIdentifier(value = "tap_to_everything_notify_status")
    @POST("/fraud/middleend/native-challenges/tap-to-everything/{challenge_id}/state")
    suspend fun tapToEverythingNotifyStatus(
        @Path("challenge_id") challengeId: String,
        @Query("access_token") accessToken: String,
        @Body bodyRequest: TapToEverythingNotifyResultBodyRequest
    ): Response<TapToEverythingNotifyResultBodyResponse>
}
