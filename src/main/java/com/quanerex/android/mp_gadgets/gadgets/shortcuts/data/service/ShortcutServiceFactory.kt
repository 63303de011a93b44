/*
 * Creates the widget configuration network service: a RestClient builder for the fixed domain gets
 * Gson conversion and a callback executor, then produces the service implementation.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.service

import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

class ShortcutServiceFactory {

    fun createNetworkService(): WidgetConfigurationService {
        val builder = RestClient.createBuilder(DOMAIN)
        builder.addConverterFactory(GsonConverterFactory.create())
        // Each call makes a new single-thread executor, so callbacks for that service run in order
        // on one background thread.
        builder.callbackExecutor = Executors.newSingleThreadExecutor()
        return builder.create(WidgetConfigurationService::class.java)
    }

    companion object {
        private const val DOMAIN = "https://api.mercadopago.com/"
    }
}
