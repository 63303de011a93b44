/*
 * Fetches the debin dashboard configuration on the IO dispatcher. It picks a base URL by network
 * scope and builds a REST client with 30-second connect and read timeouts. It then returns the
 * service's dashboard response wrapped in DebinV2BaseResponse.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebinV2DashboardApi {
    /**
     * Callers suspend while the request runs off the main thread; nothing here catches exceptions,
     * so any thrown failure reaches the caller.
     */
    suspend fun getDashboardConfig(): DebinV2BaseResponse<DebinV2DashboardResponse> =
        withContext(Dispatchers.IO) {
            val urls = z4.b()
            // The base URL depends on the scope the app runs in
            val url = when (NetworkDefaults.scope) {
                Scope.RELEASE -> urls.releaseUrl
                Scope.OMEGA -> urls.omegaUrl
            }
            val restClient = RestClient.newBuilder(url)
            val unit = TimeUnit.SECONDS
            // Both timeouts share the SECONDS unit, so each waits at most 30 seconds.
            restClient.connectTimeout(30L, unit)
            restClient.readTimeout(30L, unit)
            val service = u.i(restClient, 30L, unit, DashboardService::class.java) as DashboardService
            service.getDashboard()
        }
}
