/*
 * Singleton holding the RemedyChallengeService. initialize builds it once with the shared timeouts
 * and interceptors, and the private setter keeps code outside this class from resetting it.
 */
package com.quanerex.android.remedy.core.networking

import android.content.Context
import com.quanerex.android.remedy.data.source.remote.services.RemedyChallengeService
import com.quanerex.android.restclient.RestClient

internal class RemedyEngineServiceClient : BaseServiceClient() {

    private object Holder {
        @JvmStatic
        val INSTANCE = RemedyEngineServiceClient()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }

    override var service: RemedyChallengeService? = null
        private set

    fun initialize(context: Context, urlBase: String) {

        // Later calls return here, so the interceptors configured by the first call stay in use.
        if (service != null) {
            return
        }

        val restClientBuilder = RestClient.newBuilder("https://api.payments.example/remedy-engine-middle-end/")

        configureClient(restClientBuilder, context)

        service = restClientBuilder.createService(RemedyChallengeService::class.java)
    }
}
