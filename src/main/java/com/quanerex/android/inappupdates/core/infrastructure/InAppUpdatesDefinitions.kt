/*
 * Registers one app-scoped, unsecured string property with the local storage catalog, under this
 * module's team id, for holding an update flow deeplink.
 */
package com.quanerex.android.inappupdates.core.infrastructure

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class InAppUpdatesDefinitions : CatalogItem {
    /**
     * Returns TEAM_ID, the same id each definition is given, so the item and its entries report
     * one owner.
     */
    override val teamId
        get() = TEAM_ID

    /**
     * Builds a new map on every read, keyed by DEEPLINK_PROPERTY, which is also the id passed into
     * its definition.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() = mapOf(
        DEEPLINK_PROPERTY to DefaultDataDefinition(
            DEEPLINK_PROPERTY,
            TEAM_ID,
            "Store the deeplink to restart the flow when updating in the middle of the flow",
            40,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    )

    companion object {
        // With @JvmField, Java callers read the id as a plain static field, not through the
        // companion.
        @JvmField
        val DEEPLINK_PROPERTY = PropertyId<String>("IN_APP_UPDATES_UPDATE_FLOW_DEEPLINK")

        @JvmField
        val TEAM_ID = TeamId("com.quanerex.android.inappupdates")
    }
}
