/*
 * Persists the scoped session config twice through StorageProvider stores under TEAM_ID: once as a
 * JSON string serialized with the parser's Gson, and once as the model object itself. Loading
 * reads both stores but returns only the parsed JSON copy, so the model store's read is reported
 * and then discarded. Saving writes the JSON copy first, then the model copy, each only if its
 * store could be obtained. Every get and put reports its success and any error to
 * ScopeConfigTracker.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker.Companion.ConfigStorageFormat
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker.Companion.OperationType
import com.quanerex.android.sessionscope.authorization.utils.ScopedSessionConfigParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScopedSessionConfigLocalDataSource(
    private val tracker: ScopeConfigTracker = ScopeConfigTracker()
) {
    /**
     * One parser instance supplies both the Gson used for writing and parseConfig used for
     * reading, so both sides share its configuration.
     */
    private val gsonHolder = ScopedSessionConfigParser()

    suspend fun getAsyncScopedSessionConfig(): ScopedSessionConfigModel? {
        // The model copy is only read to track its storage outcome; the JSON copy is parsed and returned
        getScopedSessionModelKvsTransactionAsync()?.let { storage ->
            val model = storage.getAsync()
            // Success and error are checked separately, so a single result could report to both
            // tracker calls.
            if (model is StorageResult.Success) {
                tracker.trackTransactionInfo(OperationType.GET, ConfigStorageFormat.MODEL)
            }
            val error: LocalStorageError? = model.error
            if (error != null) {
                tracker.trackStorageError(OperationType.GET, ConfigStorageFormat.MODEL, error)
            }
        }

        // If the JSON store can't be obtained, null is returned even when the model store read
        // succeeded.
        val storage = getScopedSessionKvsTransactionAsync() ?: return null
        val parsedConfig = storage.getAsync()
        if (parsedConfig is StorageResult.Success) {
            tracker.trackTransactionInfo(OperationType.GET, ConfigStorageFormat.PARSED_JSON)
        }
        val error: LocalStorageError? = parsedConfig.error
        if (error != null) {
            tracker.trackStorageError(OperationType.GET, ConfigStorageFormat.PARSED_JSON, error)
        }

        // A failed read, or a stored value that isn't a String, leaves json null, and that null is
        // still handed to parseConfig.
        val json = when (parsedConfig) {
            is StorageResult.Success -> parsedConfig.value as? String
            else -> null
        }
        // Only malformed JSON is mapped to null; any other exception from parseConfig propagates
        // to the caller.
        return try {
            gsonHolder.parseConfig(json)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Runs the blocking companion lookup on Dispatchers.IO, so a suspending caller never does the
     * store lookup on its own thread.
     */
    suspend fun getScopedSessionKvsTransactionAsync(): DefaultKeyValueStore? =
        withContext(Dispatchers.IO) { getScopedSessionKvsTransaction() }

    /**
     * Same lookup pattern as the JSON store but keyed by CONFIG_MODEL_PROPERTY; any non-Success
     * result becomes null.
     */
    suspend fun getScopedSessionModelKvsTransactionAsync(): DefaultKeyValueStore? =
        withContext(Dispatchers.IO) {
            val result = StorageProvider.getTransaction(
                ScopedSessionCatalog.CONFIG_MODEL_PROPERTY,
                ScopedSessionCatalog.TEAM_ID
            )
            when (result) {
                is StorageResult.Success -> result.value
                else -> null
            }
        }

    suspend fun saveAsyncScopedSessionConfig(model: ScopedSessionConfigModel) {
        // A missing or failing JSON store doesn't stop the model write below; the two writes are
        // independent.
        getScopedSessionKvsTransactionAsync()?.let { storage ->
            val result = storage.putAsync(gsonHolder.gson.toJson(model))
            trackSave(result, ConfigStorageFormat.PARSED_JSON)
        }
        getScopedSessionModelKvsTransactionAsync()?.let { storage ->
            val result = storage.putAsync(model)
            trackSave(result, ConfigStorageFormat.MODEL)
        }
    }

    /**
     * Blocking counterpart of [saveAsyncScopedSessionConfig]: the same two writes on the calling
     * thread.
     */
    fun saveScopedSessionConfig(model: ScopedSessionConfigModel) {
        getScopedSessionKvsTransaction()?.let { storage ->
            trackSave(storage.put(gsonHolder.gson.toJson(model)), ConfigStorageFormat.PARSED_JSON)
        }
        // Inline blocking version of the model-store lookup, kept on the calling thread.
        val modelStore = when (val result = StorageProvider.getTransaction(
            ScopedSessionCatalog.CONFIG_MODEL_PROPERTY,
            ScopedSessionCatalog.TEAM_ID
        )) {
            is StorageResult.Success -> result.value
            else -> null
        }
        modelStore?.let { storage ->
            trackSave(storage.put(model), ConfigStorageFormat.MODEL)
        }
    }

    /**
     * Shared by both save paths so async and blocking writes are reported identically.
     */
    private fun trackSave(result: StorageResult<*>, format: ConfigStorageFormat) {
        if (result is StorageResult.Success) {
            tracker.trackTransactionInfo(OperationType.SAVE, format)
        }
        val error: LocalStorageError? = result.error
        if (error != null) {
            tracker.trackStorageError(OperationType.SAVE, format, error)
        }
    }

    companion object {
        /**
         * Lets Java callers use this as a static method without going through Companion.
         */
        @JvmStatic
        fun getScopedSessionKvsTransaction(): DefaultKeyValueStore? {
            val result = StorageProvider.getTransaction(
                ScopedSessionCatalog.CONFIG_PROPERTY,
                ScopedSessionCatalog.TEAM_ID
            )
            return when (result) {
                is StorageResult.Success -> result.value
                else -> null
            }
        }
    }
}
