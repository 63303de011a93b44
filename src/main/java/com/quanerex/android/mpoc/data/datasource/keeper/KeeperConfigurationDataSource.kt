/*
 * Fetches a configuration document and deserialises it into a caller-chosen class. It keeps one
 * eTag per cache key in preferences for conditional requests. getConfiguration passes
 * networkDataSource and the API call to k5.a and branches on the result. On Success it stores the
 * new eTag and converts the configuration member. An Undefined error becomes a 304 Success with
 * null data, and any other error clears the stored eTag.
 */
package com.quanerex.android.mpoc.data.datasource.keeper

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mpoc.data.api.keeper.KeeperApi
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.quanerex.android.mpoc.data.datasource.preferences.SharedPreferencesDataSource
import com.quanerex.android.mpoc.data.dto.request.keeper.KeeperRequestDto
import com.quanerex.android.mpoc.data.dto.response.keeper.KeeperConfigurationResponseDto
import com.quanerex.android.mpoc.domain.keeper.SessionKeeper
import com.quanerex.android.mpoc.domain.model.keeper.KeeperModel
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success

internal class KeeperConfigurationDataSource(
    val gson: Gson = Gson(),
    val api: KeeperApi,
    val networkDataSource: NetworkDataSource,
    val preferences: PreferencesDataSource,
    val scopeHandler: SessionKeeper,
) {
    /**
     * Read once per instance, so every cache key built by this object uses the same site id.
     */
    private val siteId = AuthenticationFacade.getSiteId()
    /**
     * Fetched on first use and then reused; when it is null, the key omits its scope segment and
     * the header is sent empty.
     */
    private val scope by lazy { scopeHandler.getScope() }

    /**
     * Round-trips the DTO through Gson to a JsonObject so only its configuration member is
     * deserialised into the requested type. Exceptions thrown here are turned into a status error
     * by the caller.
     */
    private fun KeeperConfigurationResponseDto.toConfiguration(type: Class<*>): KeeperModel<Any?> {
        val adapter = gson.toJson(this)
        val json = JsonParser.parseString(adapter).asJsonObject
        val document = gson.fromJson(json["configuration"], type)
        return KeeperModel(id, etag, document, statusCode)
    }

    /**
     * Example: primary key pk, site S1 and scope qa give pk-:-S1-:-qa; with no scope the key is
     * pk-:-S1.
     */
    private fun buildCacheKey(dto: KeeperRequestDto) = """${dto.primaryKey}-:-${siteId}${scope?.scope?.let { "-:-${it}" } ?: ""}"""

    suspend fun getConfiguration(
        force: Boolean,
        request: KeeperRequestDto,
        type: Class<*>
    ): NetworkModel<KeeperModel<*>?> {
        val result = k5.a(networkDataSource) {
            // A forced request sends an empty eTag and ignores the stored one. Otherwise the eTag
            // stored for this key is sent, or empty if none exists.
            val eTag: String = if (force) {
                EMPTY
            } else {
                (preferences as SharedPreferencesDataSource).getString(buildCacheKey(request), EMPTY) ?: EMPTY
            }
            api.fetchConfiguration(
                eTag,
                scope?.scope ?: EMPTY,
                request.primaryKey,
                request.flow,
                request.ignite
            )
        }
        return when (result) {
            is Success -> {
                (preferences as SharedPreferencesDataSource).saveString(buildCacheKey(request), result.data.etag)
                val data = result.data
                val code = result.code
                // A conversion failure keeps the HTTP code and carries the exception message, or
                // empty when it has none.
                try {
                    Success(data.toConfiguration(type), code)
                } catch (e: Exception) {
                    ApiExceptionWrapper(
                        ApiException.StatusError.WithMessage(code, null, e.message ?: EMPTY, null, null)
                    )
                }
            }
            is ApiExceptionWrapper -> {
                // An undefined error is reported as not modified
                if (result.exception is ApiException.Undefined) {
                    Success(null, 304)
                } else {
                    (preferences as SharedPreferencesDataSource).saveString(buildCacheKey(request), EMPTY)
                    ApiExceptionWrapper(result.exception)
                }
            }
        }
    }

    companion object {
        private const val EMPTY = ""
    }
}
