/*
 * Declares the local-storage catalog entry for search history. The companion holds a list of
 * property ids and one team id, and each id is mapped to a definition. It also looks up the
 * property id that matches a flow id, and the repository uses that lookup and the team id to open
 * its store.
 */
package com.quanerex.android.history_manager.localStorage

import com.quanerex.android.history_manager.domain.HistoryModel
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId

class SearchHistoryCatalog(val persistent: Boolean = false): CatalogItem {
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() {
            // The map is rebuilt on every read. All ids get identical settings except the id
            // itself, and persistent is passed as the Ttl's userSession flag.
            val map = HashMap<PropertyId<*>, DefaultDataDefinition>()
            for (id in historyProperties) {
                map[id] = DefaultDataDefinition(
                    id,
                    teamId,
                    "Search history",
                    100,
                    com.quanerex.android.local.storage.catalog.Ttl(userSession = persistent),
                    com.quanerex.android.local.storage.catalog.Scope.APP,
                    com.quanerex.android.local.storage.catalog.SecurityType.Unsecured
                )
            }
            return map
        }
    override val teamId get() = Companion.teamId

    companion object {
        /**
         * This list is mutable and shared by every instance, so an id added to it shows up in all
         * catalogs' definitions and becomes findable.
         */
        val historyProperties: MutableList<PropertyId<HistoryModel>> = mutableListOf(PropertyId("history_delivery"))
        val teamId = TeamId("proximity-marketplace")
        /**
         * The lookup matches "history_" plus the flow id, so "delivery" finds history_delivery.
         * first throws NoSuchElementException when no id matches.
         */
        fun findPropertyId(flowId: String) = historyProperties.first { it.id == "history_$flowId" }
    }
}
