/*
 * Shared setup for the singleton service clients. Each subclass creates a RestClient builder,
 * passes it to configureClient, then creates its service from that builder. configureClient sets
 * 30-second connect, read and write timeouts. It then registers the header, transaction-id and
 * connectivity interceptors in a fixed order, followed by kycFlowInterceptor when a subclass has
 * set it.
 */
package com.quanerex.android.remedy.core.networking

import android.content.Context
import android.net.ConnectivityManager
import com.quanerex.android.remedy.core.networking.interceptors.ConnectivityInterceptor
import com.quanerex.android.remedy.core.networking.interceptors.KycFlowInterceptor
import com.quanerex.android.remedy.core.networking.interceptors.KycHeadersInterceptor
import com.quanerex.android.remedy.core.networking.interceptors.TransactionIdInterceptor
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.restclient.RestClient.RestClientBuilder
import java.util.concurrent.TimeUnit

internal abstract class BaseServiceClient {

    /**
     * Each subclass narrows this to its own service type; null means the service has not been
     * built yet, which is what every subclass initialize checks before building.
     */
    abstract val service: Any?

    protected var kycFlowInterceptor: KycFlowInterceptor? = null

    protected fun configureClient(restClientBuilder: RestClientBuilder, context: Context) {
        val kycPreferences = ChallengeDataProvider.ConfigProvider.provide(context)
        restClientBuilder.run {
            setConnectTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setWriteTimeout(30, TimeUnit.SECONDS)
            addInterceptor(KycHeadersInterceptor(kycPreferences))
            addInterceptor(TransactionIdInterceptor(kycPreferences))
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            addInterceptor(ConnectivityInterceptor(connectivityManager))
            kycFlowInterceptor?.let { addInterceptor(it) }
        }
    }
}
