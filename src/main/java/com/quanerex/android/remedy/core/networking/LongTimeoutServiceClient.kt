/*
 * Singleton holding the ChallengeUploadService, built once by initialize with the shared client
 * setup but five-minute timeouts.
 */
package com.quanerex.android.remedy.core.networking

import android.content.Context
import com.quanerex.android.remedy.data.source.remote.services.ChallengeUploadService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

internal class LongTimeoutServiceClient : BaseServiceClient() {

    private object Holder {
        @JvmStatic
        val INSTANCE = LongTimeoutServiceClient()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }

    override var service: ChallengeUploadService? = null

    fun initialize(context: Context, baseUrl: String) {

        if (service != null) {
            return
        }

        val restClientBuilder = RestClient.newBuilder(baseUrl)

        configureClient(restClientBuilder, context)

        // Applied after configureClient has set 30 seconds, so these five-minute values are the
        // last ones given to the builder; placing this block before configureClient would leave
        // the 30-second values last.
        restClientBuilder.run {
            setConnectTimeout(5, TimeUnit.MINUTES)
            setReadTimeout(5, TimeUnit.MINUTES)
            setWriteTimeout(5, TimeUnit.MINUTES)
        }

        service = restClientBuilder.createService(ChallengeUploadService::class.java)
    }
}
