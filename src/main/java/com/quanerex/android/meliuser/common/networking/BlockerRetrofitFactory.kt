/*
 * Creates the SwapFlowService for the user blocker API from a RestClient builder configured with
 * 15-second connect, read and write timeouts, a Gson converter and the caller's interceptors.
 */
package com.quanerex.android.meliuser.common.networking

import com.quanerex.android.meliuser.blocker.data.service.SwapFlowService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory

object BlockerRetrofitFactory {

    fun createBlockerService(
        interceptors: List<Interceptor>
    ): SwapFlowService {
        val gsonConverterFactory = GsonConverterFactory.create()

        val restClientBuilder = RestClient.createBuilder(
            "https://api.service.example/user-blocker-api/"
        ).apply {
            setConnectTimeout(15L, TimeUnit.SECONDS)
            setReadTimeout(15L, TimeUnit.SECONDS)
            setWriteTimeout(15L, TimeUnit.SECONDS)
            addConverterFactory(gsonConverterFactory)
            // Interceptors are added in list order, and an empty list adds none.
            interceptors.forEach { addInterceptor(it) }
        }

        return restClientBuilder.createService(
            SwapFlowService::class.java
        )
    }
}
