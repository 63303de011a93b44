/*
 * A Retrofit interface with one authenticated GET on "nfc-config" that returns the raw body for
 * the repository to convert.
 */
package com.quanerex.android.nfcpayments.core.configuration

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface NfcConfigurationService {

    @Authenticated
    @GET("nfc-config")
    suspend fun getNfcConfig(): Response<ResponseBody>
}
