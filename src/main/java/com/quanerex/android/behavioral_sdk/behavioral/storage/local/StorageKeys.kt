package com.quanerex.android.behavioral_sdk.behavioral.storage.local

import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of the behavioral SDK: the last call status and the last location event,
 * each a short text kept for the app. The ids are the objects the repository reads and writes
 * with: storage matches property ids by identity.
 */
class StorageKeys : CatalogItem {

    override val teamId: TeamId = TEAM_ID

    override val definitions: Map<PropertyId<*>, StorageDefinition> = mapOf(
        CALL_STATUS_KEY to definition(CALL_STATUS_KEY),
        LOCATION_KEY to definition(LOCATION_KEY)
    )

    private fun definition(property: PropertyId<String>): StorageDefinition =
        DataDefinition<String>(
            property = property,
            team = TEAM_ID,
            description = "Behavioral SDK state: ${property.id}",
            size = MAX_SIZE_IN_BYTES,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Standard
        )

    companion object {
        @JvmField
        val TEAM_ID = TeamId("behavioral_sdk")

        /** "true" while a call is going on, "false" otherwise. */
        @JvmField
        val CALL_STATUS_KEY = PropertyId<String>("behavioral_call_status")

        /** Same property as [CALL_STATUS_KEY]. */
        @JvmField
        val CALL_STATUS = CALL_STATUS_KEY

        /** The last location event sent ("location_saved", "gps_disabled", ...). */
        @JvmField
        val LOCATION_KEY = PropertyId<String>("behavioral_location_status")

        private const val MAX_SIZE_IN_BYTES = 100
    }
}
