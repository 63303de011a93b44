/*
 * Declares the local storage entry for drawer data: a single app-scoped, unsecured key-value
 * definition registered under the navigation team id.
 */
package com.quanerex.android.drawer.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class DrawerStorageDefinitions : CatalogItem {

    /**
     * The getter builds a new one-entry map on each access, keyed by the same propertyId that the
     * definition carries.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition<*>> get() {
        val definitions: Map<PropertyId<*>, DataDefinition<*>> = mapOf(
            propertyId to DataDefinition(
                propertyId,
                teamId,
                "Local Storage for drawer data",
                StorageType.KVS,
                1024,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
        )
        return definitions
    }

    override val teamId: TeamId get() {
        // The Companion qualifier is required, because a bare teamId inside this getter would
        // refer to the property itself and recurse without end.
        return Companion.teamId
    }

    companion object {
        /**
         * JvmField exposes these as static fields, so Java callers can read them without going
         * through Companion.
         */
        @JvmField
        val teamId = TeamId("navigation_android")
        @JvmField
        val propertyId = PropertyId<String>("drawer_storage_id")
        }
}
