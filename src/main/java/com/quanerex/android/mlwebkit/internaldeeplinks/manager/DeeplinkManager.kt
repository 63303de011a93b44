package com.quanerex.android.mlwebkit.internaldeeplinks.manager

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
