/*
 * Creates the LogoutService lazily, on the first getService call, from a RestClient builder with
 * addConfig applied. The instance is kept in the inherited service field for every later request.
 */
package com.quanerex.android.authentication.logout.infrastructure.networking

import com.quanerex.android.authentication.logout.infrastructure.service.LogoutService
import com.quanerex.android.authentication.networking.BaseRestAdapter
import com.quanerex.android.authentication.shared.domain.extension.addConfig
import com.quanerex.android.restclient.RestClient

internal class LogoutRestAdapter : BaseRestAdapter<LogoutService>() {

    /**
     * The URL passed on the first call is fixed into the cached service, and later arguments have
     * no effect.
     */
    override fun getService(baseUrl: String): LogoutService {
        if (service == null) {
            val builder = RestClient.createBuilder(baseUrl)
            service = builder.addConfig().createService(LogoutService::class.java)
        }

        return service as LogoutService
    }

    /**
     * Uses the login host constant.
     */
    internal fun getService(): LogoutService {
        return getService(BASE_URL)
    }

    companion object {
        private const val BASE_URL = "https://login-mobile.shop.example/"
    }
}
