/*
 * Declares a Retrofit GET call to the scanner endpoint, marked @Authenticated, that suspends until
 * the response is deserialized into ScannerQrDataDTO.
 */
package com.quanerex.android.cashout.data.qrscanner.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.data.qrscanner.dto.ScannerQrDataDTO
import retrofit2.http.GET

internal interface ScannerApi {
    @Authenticated
    @GET("scanner")
    suspend fun getScannerData(): ScannerQrDataDTO
}
