package com.quanerex.android.notifications.storage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal class NotificationsCacheDefinition: CatalogItem {

    /**
     * Define the set of properties that are used by the application to store data in Local Storage.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() {
            // A new map is built on every read of definitions and holds only the duplicate-cache
            // property.
            val map = mutableMapOf<PropertyId<*>, DefaultDataDefinition>()

            // This cache is used to detect duplicate notifications.
            map[PROPERTY_ID] = DefaultDataDefinition(
                PROPERTY_ID,
                teamId,
                "Notifications duplicate cache",
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )

            return map
        }

    /**
     * Identifier of the team.
     */
    override val teamId = TEAM_ID

    /**
     * NotificationsDuplicatesCache opens its transaction with these same two identifiers, so they
     * must match the entry registered in definitions.
     */
    companion object {
        /**
         * Identifier of the team that uses the SDK to access the data.
         */
        val TEAM_ID = TeamId("notifications.local.storage")

        /**
         * Identifier used by the team to store the data in Local Storage.
         */
        val PROPERTY_ID = PropertyId<HashMap<String, Long>>("duplicate-notifications-cache")
    }
}
