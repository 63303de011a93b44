/*
 * Declares the authenticated QR activation endpoints. One GET fetches screen text, one form POST
 * sends a code, and one form POST confirms it. All three build the cards/wrapper URL from their
 * path arguments, and confirmCode adds a fifth sub_path segment. The matching results are read by
 * ScanQrTextCallback, SendCodeCallback and ScanQrUnitCallback.
 */
package com.quanerex.android.activation.core.service.repository.scanqr

import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse
import com.quanerex.android.activation.core.dto.scanqr.SendCodeResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ScanQrApi {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchScanQrText(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<ScanQRTextResponse>

    @Authenticated
    @FormUrlEncoded
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun sendCode(
        @FieldMap params: Map<String, String>,
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<SendCodeResponse>

    /**
     * The single code value is posted as the form field named code. Unit as the response type
     * means no body is read back.
     */
    @Authenticated
    @FormUrlEncoded
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}/{sub_path}")
    fun confirmCode(
        @Field("code") code: String,
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @Path("sub_path") subPath: String
    ): Call<Unit>
}
