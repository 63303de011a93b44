/*
 * Declares the notifications team's storage catalog entry: an Int counter id and a BroadcastCount
 * compound id, each mapped to an app-scoped, unsecured definition with a default Ttl. The
 * repository opens its store through the compound id and this team id.
 */
package com.quanerex.android.notifications_helpers.badge.storage

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount

internal class NotificationStorageCatalog : CatalogItem {

    companion object {
        val notificationCountId = PropertyId<Int>("notifications_count_news")
        val compoundCountId = PropertyId<BroadcastCount>("notification_compound_count_news")
        /**
         * Must be the same team id the repository passes to StorageProvider.getTransaction.
         */
        val teamId = TeamId("notifications")
    }

    /**
     * The Companion qualifier is needed because an unqualified teamId here would resolve to this
     * member property and recurse forever.
     */
    override val teamId: TeamId get() {
        return Companion.teamId
    }

    /**
     * A new map is built on every access. The unqualified teamId inside resolves to the member
     * property above, which returns the companion value.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() = 
        mapOf(
            notificationCountId to DefaultDataDefinition(
                notificationCountId,
                teamId,
                "Local Storage for notification counter",
                1024,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            ),
            compoundCountId to DefaultDataDefinition(
                compoundCountId,
                teamId,
                "Local Storage for broadcast notification counter",
                1024,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
        )
}
