package com.quanerex.android.devices_sdk.devices.storage.local

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import java.io.Serializable

/**
 * The local storage catalog of the devices SDK: the device id DeviceIdentifiers keeps. Team and
 * property ids compare by identity, so DeviceIdentifiers reads and writes through these same
 * instances. The id belongs to the device, so no session end clears it.
 */
class DeviceStorageCatalog private constructor() : CatalogItem {

    override val teamId: TeamId
        get() = TEAM_ID

    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = mapOf(
            DEVICE_ID_PROPERTY to DefaultDataDefinition(
                DEVICE_ID_PROPERTY,
                TEAM_ID,
                "Device id given to this device by the devices backend",
                SIZE,
                Ttl(),
                Scope.APP,
                SecurityType.Standard
            )
        )

    companion object {
        @JvmField
        val TEAM_ID = TeamId("devices_sdk")

        @JvmField
        val DEVICE_ID_PROPERTY = PropertyId<Serializable>("DEVICE_ID")

        private const val SIZE = 1000

        private val catalog by lazy { DeviceStorageCatalog() }

        /** The one catalog of the team, as the application's catalog list takes it. */
        @JvmStatic
        fun getInstance(): DeviceStorageCatalog = catalog
    }
}
