/*
 * Declares a single stored property, device signing data, for the local storage catalog, grouped
 * under its own team id. The catalog item returns that team and a map from each property id to its
 * definition. The internal key lets other code refer to the stored DeviceSigningData value.
 */
package com.quanerex.android.authentication.sso.data.catalog

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal class DeviceSigningDataCatalog : CatalogItem {

    override val teamId: TeamId
        get() = TEAM
    /**
     * Built anew on each access. It holds exactly one entry, keyed by the definition's own
     * property, so the key always matches its definition.
     */
    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = mapOf(
            DEVICE_SIGNING_DATA.property to DEVICE_SIGNING_DATA
        )

    companion object {
        internal val TEAM = TeamId("auth_device_signing_data")
        internal val DEVICE_SIGNING_DATA_KEY = PropertyId<DeviceSigningData>("device_signing_data")

        // Private, so it is reached only through the definitions map. It reuses the TEAM and key
        // declared above.
        private val DEVICE_SIGNING_DATA = DefaultDataDefinition(
            DEVICE_SIGNING_DATA_KEY,
            TEAM,
            "Device signing data received from SSO service",
            5000,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    }
}
