/*
 * Declares a Retrofit suspend call that sends one file as a multipart POST to the relative path
 * scan_input and returns the decoded scan result, which may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScanInputResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST

interface ScanInputApi {

    @Authenticated
    @Multipart
    @POST("scan_input")
    suspend fun scanInput(@Part file: MultipartBody.Part?): ScanInputResponse?

    companion object
}
