/*
 * Declares an authenticated Retrofit GET that returns the raw Response, so callers can check both
 * status and body.
 */
package com.quanerex.android.instore.moneyinqr.datasource

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import retrofit2.Response
import retrofit2.http.GET

internal interface MoneyInQrApi {

    @Authenticated
    @GET("pix/qr/money-in")
    suspend fun fetchMoneyInQr(): Response<MoneyInQrData>
}
