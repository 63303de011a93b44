package com.quanerex.android.errorhandler.v2.tracks.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceTrackSource
import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters

/**
 * The SDK's own route for error traces: posts them to the error-experience backend through the
 * app's rest client.
 */
class NetworkTraceClient(
    private val context: Context
) : TraceTrackSource {

    private val service: ErrorTraceService by lazy {
        RestClient.createBuilder(BASE_URL)
            .addConverterFactory(RestClientConverters.defaultFactory())
            .createService(ErrorTraceService::class.java)
    }

    /**
     * True when the device has a connected network that can reach the internet.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override suspend fun send(traces: List<ErrorTraceDto>): Boolean =
        service.postTraces(traces).isSuccessful

    private companion object {
        // The error-experience backend the SDK's other services use.
        const val BASE_URL = "https://api.shop.example/errorux/"
    }
}
