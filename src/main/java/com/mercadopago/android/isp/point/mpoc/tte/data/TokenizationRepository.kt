/*
 * Stores one TteTokenization as JSON under a fixed key in the local storage data source, and reads
 * or removes it. Every call runs inside runCatching, so storage or Gson failures are swallowed:
 * writes and clears fail silently, and reads return null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.data

import com.google.gson.Gson
import com.mercadopago.android.isp.point.mpoc.tte.model.TteTokenization

internal class TokenizationRepository(
    private val datasource: LocalStorageDataSource,
    private val gson: Gson
) {

    suspend fun setTokenization(tokenization: TteTokenization) {
        runCatching {
            val tokenizationJson = gson.toJson(tokenization)
            datasource.put(
                key = TOKENIZATION_KEY,
                value = tokenizationJson
            )
        }
    }

    suspend fun getTokenization(): TteTokenization? = runCatching {
        // The cast runs inside runCatching too, so a stored value that is not a String makes the
        // read return null.
        val tokenizationJson = datasource.get(key = TOKENIZATION_KEY) as String?
        if(tokenizationJson != null) {
            gson.fromJson(tokenizationJson, TteTokenization::class.java)
        }else {
            null
        }
    }.getOrNull()

    suspend fun clearTokenization() {
        runCatching { datasource.remove(key = TOKENIZATION_KEY) }
    }

    private companion object {
        private const val TOKENIZATION_KEY = "tokenization"
    }
}
