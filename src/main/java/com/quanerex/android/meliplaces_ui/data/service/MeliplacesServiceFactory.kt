/*
 * Builds a MeliplacesService whose base URL depends on the ServiceScope, with Gson conversion and
 * its own callback executor.
 */
package com.quanerex.android.meliplaces_ui.data.service

import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.restclient.RestClient

import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.Executors

abstract class MeliplacesServiceFactory {

    companion object {
        fun createService(serviceScope: ServiceScope): MeliplacesService {

            return RestClient.createBuilder(
                restClientBuilderBaseUrl(serviceScope)
            ).run {
                addConverterFactory(GsonConverterFactory.create())
                // A new single-thread executor is made on each call, so one service's callbacks
                // run one at a time.
                setCallbackExecutor(Executors.newSingleThreadExecutor())
                createService(MeliplacesService::class.java)
            }
        }

        private fun restClientBuilderBaseUrl(serviceScope: ServiceScope): String {
            // Non-PROD scopes insert their name as a path segment, e.g. OMEGA gives
            // omega/meliplaces/wrapper/ after the host; PROD takes the other branch, with no scope
            // segment.
            return if (serviceScope != ServiceScope.PROD) {
                //https://api.mercadopago.com/omega/meliplaces/wrapper/
                "https://api.mercadopago.com/" + serviceScope.toString() + "/meliplaces/wrapper/"
            } else {
                //https://api.mercadopago.com/meliplaces/wrapper/
                "https://api.mercadopago.com/meliplaces/wrapper/"
            }
        }
    }
}
