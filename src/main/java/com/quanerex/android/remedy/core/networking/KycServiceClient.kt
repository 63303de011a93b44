/*
 * Lazily built singleton holding the ChallengeService. getInstance returns the Holder instance.
 * initialize builds the service once from the given base URL, using the shared client setup plus a
 * device profile interceptor.
 */
package com.quanerex.android.remedy.core.networking

import android.content.Context
import com.quanerex.android.remedy.core.networking.interceptors.DeviceProfileInterceptor
import com.quanerex.android.remedy.data.source.remote.services.ChallengeService
import com.quanerex.android.restclient.RestClient

internal class KycServiceClient : BaseServiceClient() {

    private object Holder {
        @JvmStatic
        val INSTANCE = KycServiceClient()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }

    override var service: ChallengeService? = null

    /**
     * Returns early once service is set, so a different baseUrl only takes effect after service is
     * cleared, as KycFlowInterceptor does.
     */
    fun initialize(context: Context, baseUrl: String) {

        if (service != null) {
            return
        }

        val restClientBuilder = RestClient.newBuilder(baseUrl)

        configureClient(restClientBuilder, context)

        restClientBuilder.addInterceptor(DeviceProfileInterceptor(context))

        service = restClientBuilder.createService(ChallengeService::class.java)
    }
}
