/*
 * Sets up the shared StorageProvider with the session catalogs: construction merges SessionCatalog
 * and SessionSecureCatalog into one application catalog, and configure(context) wraps that catalog
 * with key-value and file storage factories built from the context.
 */
package com.quanerex.android.authentication.localstorage.catalog

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultApplicationCatalog
import com.quanerex.android.local.storage.kvs.defaults.FileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.KvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider

internal class LocalStorageConfigurator : Configurable {

    private val catalog: DefaultApplicationCatalog

    /**
     * catalogs() creates new catalog instances, so each configurator holds its own definition
     * maps.
     */
    init {
        catalog = DefaultApplicationCatalog(catalogs())
    }

    override fun configure(context: Context) {
        // The factories are built on every call, even when initialization is then skipped.
        val builder = StorageProvider.Configuration(catalog,
             KvsStorageFactory(context),
             FileStorageFactory(context))
        // Only the first configuration is kept
        if (StorageProvider.applicationCatalog == null) {
            StorageProvider.initialize(builder)
        }
    }

    val priority: Int
        get() = 7

    private fun catalogs(): List<CatalogItem> = listOf(SessionCatalog(), SessionSecureCatalog())
}
