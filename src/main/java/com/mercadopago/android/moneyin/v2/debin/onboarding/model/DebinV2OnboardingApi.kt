/*
 * Fetches the debin onboarding configuration on the IO dispatcher. It resolves an environment,
 * picks its release or omega URL from the network scope, builds a REST service with 30-second
 * timeouts and returns that service's response.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

internal class DebinV2OnboardingApi {

    companion object {
        /**
         * Only code inside this class can assign it, because the setter is private.
         */
        var provider: Environment? = null
            private set

        suspend fun getOnboardingConfig(): DebinV2BaseResponse<DebinV2OnboardingResponse>? =
            withContext(Dispatchers.IO) {
                // Falls back to the default environment when none was provided
                val environment = provider ?: debinEnvironment()
                // RELEASE and OMEGA are the two branches, and each reads its URL from the
                // environment resolved above.
                val baseUrl = when (NetworkDefaults.scope) {
                    Scope.RELEASE -> environment.releaseUrl
                    Scope.OMEGA -> environment.omegaUrl
                }
                val builder = RestClient.createBuilder(baseUrl)
                val unit = TimeUnit.SECONDS
                builder.setConnectTimeout(30L, unit)
                builder.setReadTimeout(30L, unit)
                // The connect, read and write timeouts are all 30 seconds, and the created service
                // is cast to the onboarding service interface.
                val service = builder.setWriteTimeout(30L, unit).createService(DebinV2OnboardingService::class.java) as DebinV2OnboardingService
                service.getOnboardingConfig()
            }
    }
}
