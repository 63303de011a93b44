package com.quanerex.android.portable_widget.data.local

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of the portable widget: the one JSON entry of [StorageKeys], kept for the
 * user session (the hints are cleared on logout).
 */
class PortableWidgetCatalog : CatalogItem {

    override val teamId: TeamId
        get() = StorageKeys.teamId

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            StorageKeys.propertyId to DefaultDataDefinition(
                StorageKeys.propertyId,
                StorageKeys.teamId,
                "Portable widget data: the seen hints and the cached widget X response",
                10000,
                Ttl(userSession = true),
                Scope.APP,
                SecurityType.Unsecured
            )
        )
}
