/*
 * Keeps one fee-rate response in a key-value store under a single fixed key, tagged with the user
 * it was fetched for. store wraps the response in a CacheEntry, serializes it to JSON and
 * overwrites that key. get parses the JSON back and returns the response only when the user
 * matches; otherwise it returns null.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.datasource

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mercadopago.android.isp.point.commons.data.local.LocalKeyValueStore
import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FeeRateLocalDataSourceImpl(
    private val store: LocalKeyValueStore,
    private val gson: Gson
) {

    suspend fun get(userId: Long): ProcessingFeeResponse? = withContext(Dispatchers.IO) {
        val json = store.get(KEY) ?: return@withContext null
        val entry = try {
            gson.fromJson(json, CacheEntry::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        // An entry cached for another user is ignored.
        if (entry != null && entry.userId == userId) entry.response else null
    }

    suspend fun store(userId: Long, response: ProcessingFeeResponse) {
        withContext(Dispatchers.IO) {
            val json = gson.toJson(CacheEntry(userId, response))
            store.put(KEY, json)
        }
    }

    private data class CacheEntry(val userId: Long, val response: ProcessingFeeResponse)

    private companion object {
        /**
         * One shared key means that storing a response for one user replaces the entry for any
         * other user.
         */
        const val KEY = "fee_rate_entry"
    }
}
