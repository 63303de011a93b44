/*
 * Sets up local storage when the app is configured. It builds key-value and file storage factories
 * from the context, hooks login and logout events on the EventBus, and merges the given catalogs
 * into the default CatalogHolder. It then wraps that holder as the application catalog,
 * initializes StorageProvider at most once, and purges entries matching CatalogFilter.retrieve.
 * The isUserLogged lambda goes to the login listener and by default reports whether
 * AuthenticationFacade has a session.
 */
package com.mercadopago.local_storage_configurer

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.catalog.CatalogFilter
import com.quanerex.android.local.storage.catalog.CatalogHolder
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultApplicationCatalog
import com.quanerex.android.local.storage.kvs.defaults.FileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.KvsStorageFactory
import com.quanerex.android.local.storage.provider.LoginEventListener
import com.quanerex.android.local.storage.provider.LogoutEventListener
import com.quanerex.android.local.storage.provider.StorageProvider

class LocalStorageConfigurator @JvmOverloads constructor(
    private val catalogs: List<CatalogItem>? = null,
    private val isUserLogged: () -> Boolean = { AuthenticationFacade.getSession() != null }
) :
    Configurable {

    override fun configure(context: Context) {
        val diskStorageFactory = KvsStorageFactory(context)
        val fileStorageFactory = FileStorageFactory(context)

        // The listener gets the lambda itself, so the session is checked each time the event fires
        // rather than once at configure time.
        EventBus.register("login_finish", LoginEventListener { this.isUserLogged() })
        EventBus.register("auth_logout", LogoutEventListener())

        with(CatalogHolder.default) {
            catalogs?.let { catalogs ->
                if (catalogs.isNotEmpty()) {
                    catalogs
                        .forEach { newCatalog ->
                            // only one catalog per team is kept
                            if (none { existing -> existing.teamId == newCatalog.teamId }) {
                                add(newCatalog)
                            }
                        }
                }
            }

            // Each configure call replaces CatalogHolder.applicationCatalog with a new wrapper
            // over the merged holder, even when StorageProvider below is already set up.
            CatalogHolder.applicationCatalog = DefaultApplicationCatalog(this)

            StorageProvider.Configuration(
                definitionsProvider = CatalogHolder.applicationCatalog,
                kvsStorageFactory = diskStorageFactory,
                fileStorageFactory = fileStorageFactory
            ).run {
                // the first configuration set is kept
                if (StorageProvider.applicationCatalog == null) {
                    StorageProvider.initialize(this)
                }
            }

            // The purge runs after initialization, on the catalog installed just above.
            CatalogHolder.applicationCatalog.purgeByType(CatalogFilter.retrieve)
        }
    }
}
