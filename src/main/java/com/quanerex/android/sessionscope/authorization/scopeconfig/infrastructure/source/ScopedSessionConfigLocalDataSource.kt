/*
 * Stores and loads the scoped-session configuration in local key-value storage as two copies, a
 * JSON string and the model object, under separate properties of the same team id. Saving writes
 * the JSON copy first and then the model copy, and reports each success or storage error to the
 * tracker. Loading reads the model copy only to report its outcome, then reads the JSON copy,
 * hands it to the parser and returns the result. A companion accessor opens the same JSON
 * transaction without suspending.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.google.gson.JsonSyntaxException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker.Companion.ConfigStorageFormat
import com.quanerex.android.sessionscope.authorization.tracking.presentation.ScopeConfigTracker.Companion.OperationType
import com.quanerex.android.sessionscope.authorization.utils.ScopedSessionConfigParser

/**
 * The tracker defaults to a new ScopeConfigTracker, and a caller may pass its own instance
 * instead.
 */
class ScopedSessionConfigLocalDataSource(
    private val tracker: ScopeConfigTracker = ScopeConfigTracker()
) {
    /**
     * The same parser serialises the model in save and parses the stored JSON in get.
     */
    private val gsonHolder = ScopedSessionConfigParser()

    suspend fun getAsyncScopedSessionConfig(): ScopedSessionConfigModel? {
        // The model copy is only read to track its storage outcome; the JSON copy is parsed and returned
        getScopedSessionModelKvsTransactionAsync()?.let { storage ->
            val model = storage.get()
            // Success and error are checked separately, so the tracker receives whichever outcome
            // the result reports.
            if (model is StorageResult.Success) {
                tracker.trackTransactionInfo(OperationType.GET, ConfigStorageFormat.MODEL)
            }
            val error: LocalStorageError? = model.error()
            if (error != null) {
                tracker.trackStorageError(OperationType.GET, ConfigStorageFormat.MODEL, error)
            }
        }

        // If the JSON transaction cannot be opened, the method returns null, even when the model
        // copy was read successfully.
        val storage = getScopedSessionKvsTransactionAsync() ?: return null
        val parsedConfig = storage.get()
        if (parsedConfig is StorageResult.Success) {
            tracker.trackTransactionInfo(OperationType.GET, ConfigStorageFormat.PARSED_JSON)
        }
        val error: LocalStorageError? = parsedConfig.error()
        if (error != null) {
            tracker.trackStorageError(OperationType.GET, ConfigStorageFormat.PARSED_JSON, error)
        }

        // A failed read becomes null, and that null is still handed to the parser rather than
        // returned here.
        val json = when (parsedConfig) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> parsedConfig.value
        }
        // Only JsonSyntaxException is caught, so malformed stored JSON yields null while any other
        // exception reaches the caller.
        return try {
            gsonHolder.parseConfig(json)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Opens the string transaction for CONFIG_PROPERTY under TEAM_ID and reduces a storage failure
     * to null, which drops the error.
     */
    suspend fun getScopedSessionKvsTransactionAsync(): StorageTransaction<String>? {
        val result = StorageProvider.getTransactionAsync<String>(
            ScopedSessionCatalog.CONFIG_PROPERTY,
            ScopedSessionCatalog.TEAM_ID
        )
        return when (result) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
    }

    /**
     * Works like the string accessor but for the model copy, which is stored under
     * CONFIG_MODEL_PROPERTY.
     */
    suspend fun getScopedSessionModelKvsTransactionAsync(): StorageTransaction<ScopedSessionConfigModel>? {
        val result = StorageProvider.getTransactionAsync<ScopedSessionConfigModel>(
            ScopedSessionCatalog.CONFIG_MODEL_PROPERTY,
            ScopedSessionCatalog.TEAM_ID
        )
        return when (result) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        }
    }

    /**
     * The two writes are independent, so a missing or failing JSON write does not stop the model
     * write. Nothing is returned, so failures surface only through the tracker.
     */
    suspend fun saveAsyncScopedSessionConfig(model: ScopedSessionConfigModel) {
        getScopedSessionKvsTransactionAsync()?.let { storage ->
            val result = storage.put(gsonHolder.gson.value.toJson(model))
            if (result is StorageResult.Success) {
                tracker.trackTransactionInfo(OperationType.SAVE, ConfigStorageFormat.PARSED_JSON)
            }
            val error: LocalStorageError? = result.error()
            if (error != null) {
                tracker.trackStorageError(OperationType.SAVE, ConfigStorageFormat.PARSED_JSON, error)
            }
        }
        getScopedSessionModelKvsTransactionAsync()?.let { storage ->
            val result = storage.put(model)
            if (result is StorageResult.Success) {
                tracker.trackTransactionInfo(OperationType.SAVE, ConfigStorageFormat.MODEL)
            }
            val error: LocalStorageError? = result.error()
            if (error != null) {
                tracker.trackStorageError(OperationType.SAVE, ConfigStorageFormat.MODEL, error)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getScopedSessionKvsTransaction(): StorageTransaction<String>? {
            val result = StorageProvider.getTransaction<String>(
                ScopedSessionCatalog.CONFIG_PROPERTY,
                ScopedSessionCatalog.TEAM_ID
            )
            return when (result) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> result.value
            }
        }
    }
}
