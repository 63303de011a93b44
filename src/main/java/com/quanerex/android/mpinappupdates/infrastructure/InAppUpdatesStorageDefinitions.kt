/*
 * Registers the single in-app updates storage property with the local storage catalog, under the
 * team id defined in the companion.
 */
package com.quanerex.android.mpinappupdates.infrastructure

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class InAppUpdatesStorageDefinitions: CatalogItem {

    companion object {
        val lastUpdateShowTimestampId = PropertyId<Long>("IN_APP_UPDATES_LAST_UPDATE_SHOW_TIMESTAMP")
        val teamId = TeamId("com.quanerex.android.inappupdates")
    }

    /**
     * A getter, so each read builds a new map: one Long entry of Long.SIZE_BYTES (8) bytes, app
     * scope, unsecured, default Ttl.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() = mapOf(
        Companion.lastUpdateShowTimestampId to DefaultDataDefinition(
            lastUpdateShowTimestampId,
            teamId,
            "This timestamp indicates the last date when an update dialog was shown to the user",
            Long.SIZE_BYTES,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    )

    /**
     * Qualified because an unqualified teamId here would resolve to this property itself and
     * recurse.
     */
    override val teamId: TeamId get() = InAppUpdatesStorageDefinitions.teamId
}
