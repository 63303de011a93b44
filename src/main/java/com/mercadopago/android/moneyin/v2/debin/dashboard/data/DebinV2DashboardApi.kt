/*
 * Fetches the debin dashboard configuration on the IO dispatcher by choosing the base URL for the
 * current network scope, building a REST client with 30-second timeouts, and calling the dashboard
 * service.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2DashboardApi {
    /**
     * Suspends the caller while the request runs off the main thread, and creates a new client
     * builder and service on every call.
     */
    suspend fun getDashboardConfig(): DebinV2BaseResponse<DebinV2DashboardResponse> =
        withContext(Dispatchers.IO) {
            val urls = debinEnvironment()
            // The base URL depends on the scope the app runs in
            val url = when (NetworkDefaults.scope) {
                Scope.RELEASE -> urls.releaseUrl
                Scope.OMEGA -> urls.omegaUrl
            }
            val restClient = RestClient.createBuilder(url)
            val unit = TimeUnit.SECONDS
            restClient.setConnectTimeout(30L, unit)
            restClient.setReadTimeout(30L, unit)
            val service = restClient.setWriteTimeout(30L, unit).createService(DashboardService::class.java) as DashboardService
            // The service's result is returned as is, so its type must be the wrapped dashboard
            // response.
            service.getDashboard()
        }
}
