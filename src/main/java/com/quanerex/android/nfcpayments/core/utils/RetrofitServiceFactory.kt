/*
 * Creates a Retrofit service whose base URL ends in the product name and site ID from a
 * ProductSpec. The spec's timeout is applied to connect, read and write, and a header interceptor
 * and Gson converter are attached.
 */
package com.quanerex.android.nfcpayments.core.utils

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.apiAdapter.RequestHeaderInterceptor
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceFactory {
    fun <T> createService(service: Class<T>, productSpec: ProductSpec): T {
        val productName = productSpec.productName
        var siteId = productSpec.siteId
        // An empty spec site ID is replaced by the lowercased authenticated site ID once
        // authentication has started; a null authenticated ID leaves it empty. The warning is
        // logged when the spec already has a site ID or authentication has not started.
        if (siteId.isEmpty() && AuthenticationManager.isStarted()) {
            val authSiteId = AuthenticationFacade.getSiteId()
            if (authSiteId != null) {
                siteId = authSiteId.lowercase()
            }
        } else {
            Log.i("ProductSpec")
            Log.g("ProductSpec", "NFC Specs warning, hardcoded or null SiteID")
        }

        // Product "nfc" and site "abc" give a base path ending in nfc/abc/; an empty site leaves a
        // double slash after the product.
        val restClientBuilder =
            RestClient.createBuilder("https://api.wallet.example/cards/wrapper/" + "$productName/$siteId/")
                .setConnectTimeout(productSpec.timeoutSeconds, TimeUnit.SECONDS)
                .setReadTimeout(productSpec.timeoutSeconds, TimeUnit.SECONDS)
                .setWriteTimeout(productSpec.timeoutSeconds, TimeUnit.SECONDS)
                .apply {
                    addInterceptor(RequestHeaderInterceptor(productSpec, 2))
                    addConverterFactory(GsonConverterFactory.create())
                }

        return restClientBuilder.create(service)
    }
}
