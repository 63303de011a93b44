package com.quanerex.android.security.security_preferences.di

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.android.security.security_preferences.data.remote.RemoteConfigProvider
import com.quanerex.android.security.security_preferences.data.remote.RemoteInterceptor

object NetworkModule2 {

    /**
     * Each call builds a separate client, and RemoteInterceptor is registered on the builder
     * before create, so it applies to this provider's requests.
     */
    fun createRemoteClient(): RemoteConfigProvider {
        val client = RestClient.createBuilder("https://api.marketplace.example/").apply {
            addConverterFactory(RestClientConverters.defaultConverterFactory())
            addInterceptor(RemoteInterceptor())
        }.create(RemoteConfigProvider::class.java)
        return client
    }
}
