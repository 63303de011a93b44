/*
 * Keeps two string-to-string maps as JSON under the keys "query_params" and
 * "query_params_editable" in the SharedPreferences held by PreferenceStorage. Every read and write
 * runs on the injected dispatcher. Reads parse with Gson and throw ValueNotFoundException when
 * nothing is stored, so a save must happen before a read. clearAllPreference removes every entry
 * of that SharedPreferences, including both maps.
 */
package com.mercadopago.android.moneyin.v2.commons.queryparams.data.local

import com.google.firebase.perf.config.u
import com.google.gson.GsonBuilder
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.PreferenceStorage
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.exception.ValueNotFoundException
import com.mercadopago.android.moneyin.v2.commons.queryparams.data.source.QueryParamsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class QueryParamsLocalDataSourceImpl(
    private val queryParamsPreference: PreferenceStorage,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : QueryParamsSource {
    
    override suspend fun getQueryParams(): Map<String, String> {
        return withContext(ioCoroutineDispatcher) {
            // A missing key gives null JSON, so fromJson returns null and the elvis below throws.
            val json = queryParamsPreference.sharedPreferences.getString("query_params", null)
            @Suppress("UNCHECKED_CAST")
            val queryParams = GsonBuilder().create().fromJson(json, Map::class.java) as Map<String, String>?
            queryParams ?: throw ValueNotFoundException()
        }
        
    }
    
    override suspend fun getQueryParamsEditable(): Map<String, String> {
        return withContext(ioCoroutineDispatcher) {
            val json = queryParamsPreference.sharedPreferences.getString("query_params_editable", null)
            @Suppress("UNCHECKED_CAST")
            val queryParams = GsonBuilder().create().fromJson(json, Map::class.java) as Map<String, String>?
            queryParams ?: throw ValueNotFoundException()
        }
        
        
    }
    
    override suspend fun saveQueryParams(queryParams: Map<String, String>) {
        withContext(ioCoroutineDispatcher) {
            // Gson writes the map as a JSON object, for example {"a":"1"}, which the getters parse
            // back into a map.
            val json = GsonBuilder().create().toJson(queryParams)
            u.q(queryParamsPreference.sharedPreferences, "query_params", json)
        }
    }
    
    override suspend fun saveQueryParamsEditable(queryParams: Map<String, String>) {
        withContext(ioCoroutineDispatcher) {
            val json = GsonBuilder().create().toJson(queryParams)
            u.q(queryParamsPreference.sharedPreferences, "query_params_editable", json)
        }
    }
    
    override suspend fun clearAllPreference() {
        withContext(ioCoroutineDispatcher) {
            // apply clears the in-memory preferences at once and writes to disk asynchronously.
            queryParamsPreference.sharedPreferences.edit().clear().apply()
        }
    }
}
