/*
 * Fetches the onboarding configuration on the IO dispatcher through a REST client built fresh for
 * each call. The environment's base URL is picked by network scope, 30-second timeouts are set,
 * and the service's nullable response is returned as is.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DebinV2OnboardingApi {

    companion object {
        var provider: Environment? = null
            private set

        suspend fun getOnboardingConfig(): DebinV2BaseResponse<DebinV2OnboardingResponse>? =
            withContext(Dispatchers.IO) {
                // Falls back to the default environment when none was provided
                val environment = provider ?: z4.b()
                // Each scope selects a different URL from the same environment object.
                val baseUrl = when (NetworkDefaults.scope) {
                    Scope.RELEASE -> environment.releaseUrl
                    Scope.OMEGA -> environment.omegaUrl
                }
                // Nothing is cached, so each call builds a new builder and service.
                val builder = RestClient.newBuilder(baseUrl)
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                // The cast throws if the returned object is not a DebinV2OnboardingService.
                val service = u.i(builder, 30L, unit, DebinV2OnboardingService::class.java) as DebinV2OnboardingService
                service.getOnboardingConfig()
            }
    }
}
