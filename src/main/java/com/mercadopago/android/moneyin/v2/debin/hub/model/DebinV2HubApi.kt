package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.gson.JsonObject
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call builds a new service through DebinV2HubServiceFactory and runs on Dispatchers.IO, so
 * callers need not switch threads themselves.
 */
class DebinV2HubApi {

    suspend fun fetchAccounts(): DebinV2BaseResponse<DebinV2HubResponse> = withContext(Dispatchers.IO) {
        DebinV2HubServiceFactory.create().fetchAccounts()
    }

    suspend fun getAlias(accountNumber: String): DebinV2BaseResponse<DebinV2AliasAccountResponse> =
        withContext(Dispatchers.IO) {
            DebinV2HubServiceFactory.create().getAlias(accountNumber)
        }

    suspend fun editAlias(accountNumber: String, softDescription: String): DebinV2EditAccountResponse =
        withContext(Dispatchers.IO) {
            // The request body sends the description under the key soft_description; renaming that
            // key changes what the service receives, e.g. "Casa" sends {"soft_description":"Casa"}.
            DebinV2HubServiceFactory.create().editAlias(
                accountNumber,
                JsonObject().apply { addProperty("soft_description", softDescription) }
            )
        }

    suspend fun deleteAccount(accountNumber: String): DebinV2DeleteResponse = withContext(Dispatchers.IO) {
        DebinV2HubServiceFactory.create().deleteAccount(accountNumber)
    }
}

/**
 * Builds the Debin hub service for [DebinV2HubApi]. A new service is built on every call, with
 * 30-second connect, read and write timeouts.
 */
internal object DebinV2HubServiceFactory {
    private var provider: Environment? = null

    fun create(): DebinV2HubService {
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
}
