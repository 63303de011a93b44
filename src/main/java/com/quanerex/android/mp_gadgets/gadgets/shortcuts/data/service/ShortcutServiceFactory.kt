/*
 * Builds the network client for widget configuration. A RestClient builder is pointed at a fixed
 * base domain and given a Gson converter, and it then produces a WidgetConfigurationService
 * implementation.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.service

import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory

internal class ShortcutServiceFactory {

    fun createNetworkService(): WidgetConfigurationService {
        val builder = RestClient.createBuilder(DOMAIN)
        // Added before createService is called, so the service built from this builder decodes
        // JSON with Gson.
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder.createService(WidgetConfigurationService::class.java)
    }

    companion object {
        private const val DOMAIN = "https://api.mercadopago.com/"
    }
}
