package com.quanerex.android.security.security_preferences.di

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.android.security.security_preferences.data.network.ConnectivityInterceptor
import com.quanerex.android.security.security_preferences.data.remote.RemoteConfigProvider

object NetworkModule2 {

    /**
     * Each call builds a separate client, and ConnectivityInterceptor is registered on the builder
     * before createService, so it applies to this provider's requests.
     */
    fun createRemoteClient(): RemoteConfigProvider {
        val client = RestClient.createBuilder("https://api.marketplace.example/").apply {
            addConverterFactory(RestClientConverters.defaultConverterFactory())
            addInterceptor(ConnectivityInterceptor())
        }.createService(RemoteConfigProvider::class.java)
        return client
    }
}
