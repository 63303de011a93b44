/*
 * Exposes the hub's account endpoints as suspend functions that run on the IO dispatcher. Each
 * call builds a new service through createService: it picks the release or omega base URL from the
 * default network scope, sets 30-second connect and read timeouts, and then forwards its arguments
 * to the matching service method. editAlias wraps the alias in a JSON body under the
 * soft_description key before sending it.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.google.gson.JsonObject
import com.quanerex.android.dami_ui_components.network.Environment2
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebinV2HubApi {
    companion object {
        private var provider: Environment2? = null

        private fun createService(): DebinV2HubService {
            val environment = provider ?: z4.b()
            // The base URL depends on the configured environment scope.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
            val builder = RestClient.builder(baseUrl)
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            // The value from u.i, which is given the builder, a third 30-second value and the
            // service class, is cast with as, so any other type throws ClassCastException here.
            return u.i(builder, 30L, unit, DebinV2HubService::class.java) as DebinV2HubService
        }

        suspend fun fetchAccounts() = withContext(Dispatchers.IO) {
            createService().fetchAccounts()
        }

        suspend fun getAlias(accountNumber: String) = withContext(Dispatchers.IO) {
            createService().getAlias(accountNumber)
        }

        suspend fun editAlias(
            accountNumber: String,
            alias: String,
        ) = withContext(Dispatchers.IO) {
            val softDescription = JsonObject().apply { addProperty("soft_description", alias) }
            createService().editAlias(accountNumber, softDescription)
        }

        suspend fun deleteAccount(accountNumber: String) = withContext(Dispatchers.IO) {
            createService().deleteAccount(accountNumber)
        }
    }
}
