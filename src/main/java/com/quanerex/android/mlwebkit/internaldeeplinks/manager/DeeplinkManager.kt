package com.quanerex.android.mlwebkit.internaldeeplinks.manager

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.quanerex.android.mlwebkit.internaldeeplinks.model.DeeplinkLocalStorage
import com.quanerex.android.mlwebkit.internaldeeplinks.model.DeeplinksData
import java.util.Date
import android.content.Context
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mlwebkit.internaldeeplinks.storage.DeeplinksStorageDefinitions
import java.lang.ref.WeakReference

/**
 * Keeps the internal deeplinks of the session: the platform the app runs as, the platform and site
 * their configurations belong to (the scope), and the stored configurations, which the session
 * cleaner drops on logout and on a site change.
 */
class DeeplinkManager(context: Context) {

    /**
     * The application context, held weakly so the manager does not keep it alive.
     */
    val contextHolder: WeakReference<Context> = WeakReference(context.applicationContext ?: context)

    /**
     * Drops the stored configurations and their scope; the platform stays.
     */
    val sessionCleaner = SessionCleaner()

    /**
     * Stores [platformId] for the WebViews opened after the app's configuration.
     */
    fun setPlatform(platformId: String) {
        put(DeeplinksStorageDefinitions.platformId, platformId)
    }

    /**
     * Stores [platformId] and makes "[platformId]-[siteId]" the scope of the configurations kept
     * from now on.
     */
    fun setPlatformAndSite(platformId: String, siteId: String) {
        setPlatform(platformId)
        put(DeeplinksStorageDefinitions.internalDeeplinksScope, "$platformId-$siteId")
    }

    /**
     * The stored configurations, as the JSON they came in; null when none are stored or the
     * storage is unavailable.
     */
    fun readConfig(): String? {
        val result = StorageProvider.getTransaction(DeeplinksStorageDefinitions.configDeeplinks, DeeplinksStorageDefinitions.teamId)
        if (result !is StorageResult.Success) return null
        val stored = result.value.get()
        return if (stored is StorageResult.Success) stored.value as? String else null
    }

    /**
     * Keeps [config] (a JSON list of configurations, or an object with a "configs" list) as the
     * stored configurations; null or empty keeps what is stored.
     */
    fun store(config: String?) {
        if (!config.isNullOrEmpty()) {
            put(DeeplinksStorageDefinitions.configDeeplinks, config)
        }
    }

    /**
     * The stored configurations, read now; null when none are stored or they can't be read.
     */
    fun localStorage(): DeeplinkLocalStorage? {
        val config = readConfig() ?: return null
        return try {
            val json = JsonParser.parseString(config)
            val list = if (json.isJsonObject) json.asJsonObject.getAsJsonArray("configs") else json.asJsonArray
            val type = object : TypeToken<List<DeeplinksData>>() {}.type
            val configs: List<DeeplinksData> = list?.let { Gson().fromJson(it, type) } ?: emptyList()
            DeeplinkLocalStorage(Date(), configs)
        } catch (e: RuntimeException) {
            null
        }
    }

    inner class SessionCleaner {
        fun clear() {
            delete(DeeplinksStorageDefinitions.configDeeplinks)
            delete(DeeplinksStorageDefinitions.internalDeeplinksScope)
        }
    }

    private fun put(propertyId: PropertyId<String>, value: String) {
        val result = StorageProvider.getTransaction(propertyId, DeeplinksStorageDefinitions.teamId)
        // Without storage (not initialized or failing) nothing is kept.
        if (result is StorageResult.Success) {
            result.value.put(value)
        }
    }

    private fun delete(propertyId: PropertyId<String>) {
        val result = StorageProvider.getTransaction(propertyId, DeeplinksStorageDefinitions.teamId)
        if (result is StorageResult.Success) {
            result.value.delete()
        }
    }
}
