/*
 * Retrofit endpoint for an authenticated GET on the relative path help, returning the raw body
 * unparsed.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface CardHelpService {

    @Authenticated
    @GET("help")
    suspend fun fetchHelp(): Response<ResponseBody>
}
