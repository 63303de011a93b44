/*
 * Retrofit definition of the POST call that reports a face validation state, marked with the
 * Authenticated and ApiCallIdentifier annotations. Each call sends the three re-authentication
 * values as headers, the challenge id in the URL path, an access token as a query parameter and
 * the status in the body. It returns the raw Response, so an HTTP error code arrives as a value
 * for the caller to inspect rather than as an exception.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyRequest
import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.POST

internal interface FaceValidationApi {

    @Authenticated
    @ApiCallIdentifier(value = "face_validation_notify_status")
    @POST("/fraud/middleend/native-challenges/face-validation/{challenge_id}/state")
    suspend fun faceValidationNotifyStatus(
        @Header("X-Reauth-Id") reAuthId: String,
        @Header("X-Reauth-Aud") reAuthAud: String,
        @Header("X-Reauth-Token") reAuthToken: String,
        @Path("challenge_id") challengeId: String,
        @Query("access_token") accessToken: String,
        @Body bodyRequest: FaceValidationNotifyResultBodyRequest
    ): Response<FaceValidationNotifyResultBodyResponse>
}
