/*
 * Declares the Retrofit endpoints for app-to-app verification: a GET that returns screen content
 * and a POST that returns the result, each in a query-parameter form and a path form. All four are
 * marked @Authenticated and declare a JSON content type. All four send the payload as the
 * request_payload query parameter.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.core.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationResultDTO
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationScreenDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface App2AppVerificationService {
    @Authenticated
    @GET("app2app/verification")
    @Headers("Content-Type: application/json")
    suspend fun getScreen(@Query("wallet") enterpriseName: String, @Query("request_payload") requestPayload: String): App2AppVerificationScreenDTO

    @Authenticated
    @POST("app2app/verification")
    @Headers("Content-Type: application/json")
    suspend fun postVerification(@Query("wallet") enterpriseName: String, @Query("request_payload") requestPayload: String): App2AppVerificationResultDTO

    /**
     * The name fills the {enterpriseName} path segment and, with Retrofit's default encoding, is
     * URL-encoded as a path value.
     */
    @Authenticated
    @GET("app2app/verification/{enterpriseName}")
    @Headers("Content-Type: application/json")
    suspend fun getEnterpriseScreen(@Path("enterpriseName") enterpriseName: String, @Query("request_payload") requestPayload: String): App2AppVerificationScreenDTO

    @Authenticated
    @POST("app2app/verification/{enterpriseName}")
    @Headers("Content-Type: application/json")
    suspend fun postEnterpriseVerification(@Path("enterpriseName") enterpriseName: String, @Query("request_payload") requestPayload: String): App2AppVerificationResultDTO
}
