/*
 * Builds a LogoutLegacyService once through RestClient with addConfig applied, then caches it in
 * the inherited service field. Later calls reuse that instance.
 */
package com.quanerex.android.authentication.logout.infrastructure.networking

import com.quanerex.android.authentication.logout.infrastructure.service.LogoutLegacyService
import com.quanerex.android.authentication.networking.BaseRestAdapter
import com.quanerex.android.authentication.shared.domain.extension.addConfig
import com.quanerex.android.restclient.RestClient

internal class LogoutLegacyRestAdapter : BaseRestAdapter<LogoutLegacyService>() {

    /**
     * The baseUrl only matters on the first call. Once service is set, any other URL is ignored
     * and the cached instance is returned.
     */
    override fun getService(baseUrl: String): LogoutLegacyService {
        if (service == null) {
            val builder = RestClient.createBuilder(baseUrl)
            service = builder.addConfig().createService(LogoutLegacyService::class.java)
        }

        return service as LogoutLegacyService
    }

    /**
     * Uses the fixed legacy base URL.
     */
    internal fun getService(): LogoutLegacyService {
        return getService(BASE_URL)
    }

    companion object {
        private const val BASE_URL = "https://mobile.shop.example/"
    }
}
