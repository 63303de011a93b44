/*
 * Keeps a per-user config expiry time and per-widget assistant models in key-value storage,
 * serializing models to JSON with Gson. Every storage operation catches any exception, wraps it
 * with a message built from context values and logs it through ErrorLogger instead of rethrowing.
 * Reads then fall back to defaults: "0" for the expiry text and null for a model. isConfigExpired
 * relies on saveConfigCache having stored an absolute expiry time under the same user's key.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache

import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.CacheEntry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import kotlin.text.isBlank

/**
 * storageProvider does all reads, writes and deletes; keys come from the companion helpers, so
 * data follows whichever user is signed in at call time.
 */
class AssistantWidgetCache(
    val storageProvider: ShortcutCache,
    private val timeProvider: CacheEntry
) {

    /**
     * The Gson instance is created on first use and then reused for every serialization.
     */
    private val gson: Gson by lazy { Gson() }

    suspend fun saveConfigCache(ttl: Long?) {
        try {
            // A null ttl means one hour in milliseconds.
            val ttlMillis = ttl ?: 3600000L // Default 1 hour if null
            // The stored value is the moment the cache expires, not the save time; with now = 1000
            // and a null ttl, 3601000 is written.
            val expiryTime = System.currentTimeMillis() + ttlMillis
            val timestampPropertyId = PropertyId<java.io.Serializable>(configCacheKey())
            storageProvider.write(
                timestampPropertyId,
                expiryTime
            )
        } catch (e: Exception) {
            val errorContext = mapOf(
                "ttl" to ttl,
                "userId" to AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" },
                "cacheKey" to configCacheKey(),
                "operation" to "save_config_cache"
            )
            val message = buildErrorMessage(
                "AssistantWidgetCache failed to save config cache",
                e.message,
                errorContext
            )
            ErrorLogger.log(Exception(message, e))
        }
    }

    /**
     * Despite the name, this returns the stored expiry time as text.
     */
    suspend fun getConfigCacheTimestamp(): String {
        return try {
            val timestampPropertyId = PropertyId<java.io.Serializable>(configCacheKey())
            val timestamp = storageProvider.read(timestampPropertyId, DataType.LONG)
            timestamp.toString()
        } catch (e: Exception) {
            val errorContext = mapOf(
                "userId" to AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" },
                "cacheKey" to configCacheKey(),
                "operation" to "get_config_timestamp"
            )
            val message = buildErrorMessage(
                "AssistantWidgetCache failed to get config timestamp",
                e.message,
                errorContext
            )
            ErrorLogger.log(Exception(message, e))
            // On any read failure the result is "0", which isConfigExpired treats as already
            // expired.
            DEFAULT_INT.toString()
        }
    }

    suspend fun saveWidgetInstanceData(widgetId: Int, model: AssistantWidgetModel) {
        try {
            val propertyId = PropertyId<java.io.Serializable>(widgetInstanceKey(widgetId))
            // The model is stored as a JSON string rather than as an object.
            val jsonData = gson.toJson(model)
            storageProvider.write(
                propertyId,
                jsonData
            )
        } catch (e: Exception) {
            // dataSize serializes the model again; if that also throws, the entry reads "unknown"
            // so building the log message cannot fail.
            val errorContext = mapOf(
                "widgetId" to widgetId,
                "modelId" to model.id,
                "cacheKey" to widgetInstanceKey(widgetId),
                "userId" to AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" },
                "dataSize" to try { gson.toJson(model).length } catch (_: Exception) { "unknown" }
            )
            val message = buildErrorMessage(
                "AssistantWidgetCache failed to save widget instance data",
                e.message,
                errorContext
            )
            ErrorLogger.log(Exception(message, e))
        }
    }

    /**
     * Returns null when nothing usable is stored or when reading or parsing fails.
     */
    suspend fun getWidgetInstanceData(widgetId: Int): AssistantWidgetModel? {
        return try {
            val propertyId = PropertyId<java.io.Serializable>(widgetInstanceKey(widgetId))
            val jsonData = storageProvider.read(propertyId, DataType.STRING).toString()

            when {
                // If the read yields null, Kotlin's toString turns it into "null", so that text
                // and blank text both mean no cached model.
                jsonData.isBlank() || jsonData == "null" -> null
                else -> gson.fromJson(jsonData, AssistantWidgetModel::class.java)
            }
        } catch (e: Exception) {
            val errorContext = mapOf(
                "widgetId" to widgetId,
                "cacheKey" to widgetInstanceKey(widgetId),
                "userId" to AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" },
                "operation" to "deserialize_json"
            )
            val message = buildErrorMessage(
                "AssistantWidgetCache failed to load widget instance data",
                e.message,
                errorContext
            )
            ErrorLogger.log(Exception(message, e))
            null
        }
    }

    /**
     * Expired means the current time is strictly past the stored expiry time.
     */
    suspend fun isConfigExpired(): Boolean {
        val cacheTimestamp = getConfigCacheTimestamp()
        // Text that is not a number becomes 0, so unreadable or missing data counts as expired.
        val timestamp = cacheTimestamp.toLongOrNull() ?: 0L
        return System.currentTimeMillis() > timestamp
    }

    /**
     * Failures are logged only, so callers cannot tell whether the entry was removed.
     */
    suspend fun removeWidgetInstanceData(widgetId: Int) {
        try {
            val propertyId = PropertyId<java.io.Serializable>(widgetInstanceKey(widgetId))
            storageProvider.delete(propertyId)
        } catch (e: Exception) {
            val errorContext = mapOf(
                "widgetId" to widgetId,
                "cacheKey" to widgetInstanceKey(widgetId),
                "userId" to AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" },
                "operation" to "delete_storage"
            )
            val message = buildErrorMessage(
                "AssistantWidgetCache failed to remove widget instance data",
                e.message,
                errorContext
            )
            ErrorLogger.log(Exception(message, e))
        }
    }

    companion object {
        /**
         * Used as the fallback value that getConfigCacheTimestamp returns as text.
         */
        const val DEFAULT_INT = 0

        /**
         * Produces "base - key: value, ... - originalError: text", leaving out each part that has
         * nothing to show.
         */
        private fun buildErrorMessage(
            baseMessage: String,
            originalError: String?,
            context: Map<String, Any?>
        ): String =
            buildString {
                append(baseMessage)

                // Entries with null values are dropped; for ttl = null and userId "u1" the context
                // part reads "userId: u1, cacheKey: ..., operation: save_config_cache".
                val contextInfo = context.entries
                    .filter { it.value != null }
                    .joinToString(", ") { (key, value) ->
                        "$key: $value"
                    }

                if (contextInfo.isNotEmpty()) {
                    append(" - ")
                    append(contextInfo)
                }

                // The error text is appended only when the exception had a message.
                originalError?.let {
                    append(" - originalError: $it")
                }
            }

		/**
		 * A null or empty user id becomes "anonymous"; user "u1" and widget 7 give
		 * "assistant_widget_instance_data_u1_7".
		 */
		private fun widgetInstanceKey(widgetId: Int): String {
			val userId = AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" }
			return "assistant_widget_instance_data_${userId}_$widgetId"
		}

		/**
		 * One config key per user, using the same "anonymous" fallback as the widget keys.
		 */
		private fun configCacheKey(): String {
			val userId = AuthenticationInstance.userId.orEmpty().ifEmpty { "anonymous" }
			return "assistant_widget_config_cache_$userId"
		}
    }

}
