/*
 * Registers this module's two local-storage entries, the keys and the runtime configuration, with
 * the storage catalog under a single team id. Both entries use app scope and secure storage. They
 * differ only in description and Ttl: keys use Ttl(userSession = true) and the runtime
 * configuration uses Ttl(appSession = true).
 */
package com.quanerex.android.meliplaces_ui.data.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.meliplaces_ui.data.localstorage.model.Keys
import com.quanerex.android.meliplaces_ui.data.localstorage.model.RuntimeConfiguration

class LocalStorageDefinitions: CatalogItem {

    /**
     * The same string is built again in LocalStorageWrapper for its getTransaction calls, so
     * change the two together.
     */
    override val teamId: TeamId
        get() = TeamId("com.quanerex.android.meliplaces_ui")

    companion object {
        /**
         * Local storage key definition
         */
        val keysProperty = PropertyId<Keys>("KEYS_PROPERTY_ID")

        val runtimeConfigurationProperty = PropertyId<RuntimeConfiguration>("RUNTIME_CONFIGURATION_PROPERTY_ID")

    }

    /**
     * The getter builds a new map on each read. Each PropertyId appears both as the map key and as
     * the first argument of its own definition.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition<*>>
        get() = mapOf(
            keysProperty to DefaultDataDefinition(
                keysProperty,
                teamId,
                "Multiple keys saved in local storage",
                10*1000,
                Ttl(userSession = true),
                Scope.APP,
                SecurityType.Secure
            ),
            runtimeConfigurationProperty to DefaultDataDefinition(
                runtimeConfigurationProperty,
                teamId,
                "Runtime configuration saved in local storage",
                10*1000,
                Ttl(appSession = true),
                Scope.APP,
                SecurityType.Secure
            )
        )

}
