package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.gson.JsonObject
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2HubApi {
    companion object {
        private var provider: Environment? = null

        /**
         * Builds a new service on every call, with 30-second connect and read timeouts.
         */
        private fun createService(): DebinV2HubService {
            // When no provider is set, the environment comes from debinEnvironment().
            val environment = provider ?: debinEnvironment()
            // The base URL depends on the configured environment scope.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl)
            val unit = TimeUnit.SECONDS
            builder.setConnectTimeout(30L, unit)
            builder.setReadTimeout(30L, unit)
            return builder.setWriteTimeout(30L, unit).createService(DebinV2HubService::class.java) as DebinV2HubService
        }

        /**
         * Each request runs on Dispatchers.IO, away from the caller's dispatcher.
         */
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
            // The alias is sent as the JSON body, e.g. alias "Casa" sends
            // {"soft_description":"Casa"}.
            val softDescription = JsonObject().apply { addProperty("soft_description", alias) }
            createService().editAlias(accountNumber, softDescription)
        }

        suspend fun deleteAccount(accountNumber: String) = withContext(Dispatchers.IO) {
            createService().deleteAccount(accountNumber)
        }
    }
}
