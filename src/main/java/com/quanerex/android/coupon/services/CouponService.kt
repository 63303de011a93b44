/*
 * Declares the Retrofit endpoints for the coupon flow: a GET that loads configuration for a code
 * and campaign brand, and a POST that submits a code with a body. Both are suspend calls that
 * return parsed DTOs and send the same device, platform and app-version headers.
 */
package com.quanerex.android.coupon.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.coupon.dtos.CouponBodyParams
import com.quanerex.android.coupon.dtos.CouponInputResponse
import com.quanerex.android.coupon.dtos.CouponResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    /**
     * A null code or campaign brand leaves that query parameter out, and a null header value
     * leaves that header out.
     */
    @Authenticated
    @GET("config")
    @Headers("cache-control: no-cache", "Content-Type: application/json")
    suspend fun fetchConfig(
        @Query("code") code: String?,
        @Query("campaign_brand") campaignBrand: String?,
        @Header("X-Device-Id") deviceId: String?,
        @Header("X-Platform") platform: String?,
        @Header("X-App-Version") appVersion: String?,
    ) : CouponInputResponse

    /**
     * The code is URL-encoded into the path, so a null code makes Retrofit reject the call before
     * sending it.
     */
    @Authenticated
    @Headers("cache-control: no-cache", "Content-Type: application/json")
    @POST("codes/{code}")
    suspend fun submitCode(
                              @Path("code") code: String?,
                              @Header("X-Device-Id") deviceId: String?,
                              @Header("X-Platform") platform: String?,
                              @Header("X-App-Version") appVersion: String?,
                              @Body couponBodyParams: CouponBodyParams?,
    ) : CouponResponse
}
