/*
 * Wraps a per-team key-value store: each operation asks StorageProvider for a transaction bound to
 * a property id and this team, casts it to DefaultKeyValueStore and runs put, get or delete on it.
 * A provider failure yields null instead of an exception. The suspend variants run the same
 * blocking calls on an IO dispatcher inside an 800 ms timeout. getAndMigrate reads the store, can
 * fall back to a SharedPreferences file, then writes the value into the store and removes the key
 * from that file.
 */
package com.quanerex.android.local.storage.simpleKVS

import android.content.Context
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.Serializable

/**
 * sharedPrefsFallback only decides whether getAndMigrate reads SharedPreferences when the store
 * gave nothing; the write-back and removal step runs either way.
 */
class SimpleKVS(val teamId: TeamId, val sharedPrefsFallback: Boolean = true) {

    fun put(id: PropertyId<Serializable>, value: Serializable): StorageResult<*>? {
        val transaction = when (val result = StorageProvider.getTransaction(id, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        // Null means only that the provider failed; a failed write comes back as the store's own
        // StorageResult.
        return if (transaction != null) (transaction as DefaultKeyValueStore).put(value) else null
    }

    suspend fun putAsync(
        id: PropertyId<Serializable>,
        value: Serializable,
        dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    ): StorageResult<*>? = withContext(dispatcherIO) {
        // Gives up after 800 ms
        withTimeout(800L) {
            // If the timeout fires, withTimeout throws TimeoutCancellationException rather than
            // returning null.
            put(id, value)
        }
    }

    fun getAndMigrate(
        propertyId: PropertyId<Serializable>,
        dataType: DataType? = null,
        sharedPrefName: String? = null,
        context: Context? = null
    ): Serializable? { // Function to get the value from SimpleStorage and if it doesn't exist, get it from SharedPreferences and migrate it to SimpleStorage
        val transaction = when (val providerResult = StorageProvider.getTransaction(propertyId, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> providerResult.value
        }
        var result: Serializable? = if (transaction != null) {
            // A provider failure and a read failure both leave result null, which is what enables
            // the fallback below.
            when (val readResult = (transaction as DefaultKeyValueStore).get(null)) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> readResult.value
            } as Serializable?
        } else {
            null
        }
        // Defaults make a missing key look present: with DataType.INT and no such key in the file,
        // result becomes 0, and 0 is then written to the store.
        if (sharedPrefsFallback && result == null) {
            if (dataType != null && sharedPrefName != null && context != null) {
                val sharedPreferencesEditor = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
                result = when (dataType) {
                    DataType.INT -> sharedPreferencesEditor?.getInt(propertyId.value, 0)
                    DataType.LONG -> sharedPreferencesEditor?.getLong(propertyId.value, 0)
                    DataType.FLOAT -> sharedPreferencesEditor?.getFloat(propertyId.value, 0f)
                    // A null string is turned into "", so the STRING case never yields null.
                    DataType.STRING -> sharedPreferencesEditor?.getString(propertyId.value, "") ?: ""
                    DataType.BOOLEAN -> sharedPreferencesEditor?.getBoolean(propertyId.value, false)
                }
            }
        }
        // Runs whenever all three arguments are given, even when the value came from the store, so
        // that value is written again and the preferences key is removed on every call.
        if (dataType != null && sharedPrefName != null && context != null) {
            val sharedPreferences = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
            val editor = sharedPreferences?.edit()
            // Only these five kinds are written back; any other Serializable, or null, skips the
            // put, yet the key is still removed below.
            when (result) {
                is Int -> put(propertyId, result)
                is Long -> put(propertyId, result)
                is Float -> put(propertyId, result)
                is String -> put(propertyId, result)
                is Boolean -> put(propertyId, result)
            }
            editor?.remove(propertyId.value)
            // apply writes the removal to disk in the background and reports no error.
            editor?.apply()
        }
        return result
    }

    suspend fun getAsync(
        propertyId: PropertyId<Serializable>,
        dataType: DataType? = null,
        key: String? = null,
        context: Context? = null,
        dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    ): Serializable? = withContext(dispatcherIO) {
        // Gives up after 800 ms
        withTimeout(800L) {
            // key is passed on as the SharedPreferences file name, not as the entry key.
            getAndMigrate(propertyId, dataType, key, context)
        }
    }

    fun delete(id: PropertyId<Serializable>): StorageResult<*>? {
        val transaction = when (val result = StorageProvider.getTransaction(id, teamId)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
        // As with put, null means only that the provider returned a failure.
        return if (transaction != null) (transaction as DefaultKeyValueStore).delete() else null
    }

    suspend fun deleteAsync(
        id: PropertyId<Serializable>,
        dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    ): StorageResult<*>? = withContext(dispatcherIO) {
        // Gives up after 800 ms
        withTimeout(800L) {
            delete(id)
        }
    }

    companion object
}
