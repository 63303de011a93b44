/*
 * Reads and writes string values for one key at a time, scoped to a fixed team id, through a
 * process-wide singleton. Both methods first look up the key together with the lazily built team
 * id. Reads fall back to an empty string whenever the lookup or the stored value is not usable.
 */
package com.quanerex.android.opb_redirect.redirect.commons

import com.quanerex.android.local.storage.catalog.g
import com.quanerex.android.local.storage.catalog.n
import com.quanerex.android.local.storage.kvs.defaults.e
import com.quanerex.android.local.storage.result.b
import com.quanerex.android.local.storage.result.c

class LocalStorageProvider {

    /**
     * Built once, on first access, and then reused by every read and write.
     */
    private val teamId by lazy { n("opb_redirect") }

    fun readValue(key: String): String {
        val keyObj = g(key)
        val data = com.quanerex.android.local.storage.provider.g.b(keyObj, teamId)
        // Only a c lookup result is unwrapped. Any other result reads as an empty string.
        val valueRead = if (data is c) {
            val read = (data.b as e).f()
            val value = when (read) {
                is b -> null
                is c -> read.b
            }
            // A b read gives null, which becomes an empty string. A non-String value would throw
            // ClassCastException at this cast.
            value as String? ?: ""
        } else {
            ""
        }

        // Even a value that was read is replaced by an empty string when data.a() is non-null.
        return when {
            data.a() == null -> valueRead
            else -> ""
        }
    }

    fun writeValue(key: String, value: String) {
        val keyObj = g(key)
        val data = com.quanerex.android.local.storage.provider.g.b(keyObj, teamId)
        val transaction = when (data) {
            is b -> null
            is c -> data.b
        }
        // A b lookup skips the write silently, with no error.
        if (transaction != null) {
            (transaction as e).h(value)
        }
    }


    companion object {
        @Volatile
        private var instance: LocalStorageProvider? = null

        fun get(): LocalStorageProvider  = instance ?: synchronized(this){
            instance ?: LocalStorageProvider().also { instance = it }
        }
    }
}
