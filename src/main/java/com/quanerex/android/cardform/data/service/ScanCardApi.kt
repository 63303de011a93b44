/*
 * Declares one authenticated Retrofit GET endpoint that fetches ScannerSettings for card scanning,
 * with the x-scope header value supplied by the caller.
 */
package com.quanerex.android.cardform.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardform.data.model.response.scan.ScannerSettings
import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface ScanCardApi {

    /**
     * The scope is a parameter here rather than a fixed header, so a caller can pass, for example,
     * the value returned by CardAssociationApi.resolveScope.
     */
    @Authenticated
    @ApiCallIdentifier("scan_card")
    @Format(format = ResponseFormat.CUSTOM)
    @GET("/ccap/card-form/v1/scan-card")
    suspend fun scanCard(@Header("x-scope") scope: String): Response<ScannerSettings>
}
