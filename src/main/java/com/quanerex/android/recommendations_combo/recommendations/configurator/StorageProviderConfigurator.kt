/*
 * Sets up the app's storage once this configurable step runs: a catalog holding just the
 * recommendations storage entry, plus key-value and file storage factories built from the given
 * context.
 */
package com.quanerex.android.recommendations_combo.recommendations.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.catalog.DefaultApplicationCatalog
import com.quanerex.android.local.storage.kvs.defaults.DefaultFileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.recommendations_combo.recommendations.feed.data.localstorage.catalog.RecommendationsStorageCatalogEntry

class StorageProviderConfigurator : Configurable {
    override fun configure(context: Context) {
        // Passes the catalog and both factories to StorageProvider.initialize in one configuration
        // object, so every part is built from the context handed to configure.
        StorageProvider.initialize(
            StorageProvider.Configuration(
                DefaultApplicationCatalog(
                    listOf(
                        RecommendationsStorageCatalogEntry(),
                    ),
                ),
                DefaultKvsStorageFactory(context),
                DefaultFileStorageFactory(context),
            ),
        )
    }
}
