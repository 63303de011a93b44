/*
 * Singleton holding the OnboardingChallengeService, built once by initialize with the shared
 * timeouts and interceptors; the private setter means only initialize assigns the service.
 */
package com.quanerex.android.remedy.core.networking

import android.content.Context
import com.quanerex.android.remedy.data.source.remote.services.OnboardingChallengeService
import com.quanerex.android.restclient.RestClient

internal class MercadoPagoServiceClient : BaseServiceClient() {

    private object Holder {
        @JvmStatic
        val INSTANCE = MercadoPagoServiceClient()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }

    override var service: OnboardingChallengeService? = null
        private set

    fun initialize(context: Context, baseUrl: String) {

        // A second call after the service exists does nothing, so the client keeps the
        // configuration from its first call.
        if (service != null) {
            return
        }

        val restClientBuilder = RestClient.newBuilder("https://api.payments.example/")

        configureClient(restClientBuilder, context)

        service = restClientBuilder.createService(OnboardingChallengeService::class.java)
    }
}
