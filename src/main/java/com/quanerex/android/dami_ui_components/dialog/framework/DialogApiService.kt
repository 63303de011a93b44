/*
 * Implements DialogApi by building a new REST service on every request and delegating the call to
 * it. The host is chosen from the default network scope each time, and every client gets 30-second
 * connect, read and write timeouts.
 */
package com.quanerex.android.dami_ui_components.dialog.framework

import com.google.gson.JsonObject
import com.quanerex.android.dami_ui_components.network.ApiResponse
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

class DialogApiService : DialogApi {
    internal companion object {
        private val BASE_URLS = Environment(
            release = "https://api.mercadopago.com",
            omega = "https://api.mercadopago.com"
        )

        private fun create(): DialogApi {
            val baseUrls = BASE_URLS
            val scope = NetworkDefaults.defaultScope

            // The when has no else, so each Scope value needs its own branch here.
            val baseUrl = when (scope) {
                Scope.RELEASE -> baseUrls.release
                Scope.OMEGA -> baseUrls.omega
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.setConnectTimeout(30, TimeUnit.SECONDS)
            builder.setReadTimeout(30, TimeUnit.SECONDS)
            builder.setWriteTimeout(30, TimeUnit.SECONDS)
            return builder.createService(DialogApi::class.java)
        }
    }

    override suspend fun getResponse(path: String): ApiResponse<JsonObject>?  {
        // Because create runs per call, a scope change applies from the next request on;
        // postResponse works the same way.
        return create().getResponse(path)
    }

    override suspend fun postResponse(path: String): ApiResponse<JsonObject>?  {
        return create().postResponse(path)
    }
}
