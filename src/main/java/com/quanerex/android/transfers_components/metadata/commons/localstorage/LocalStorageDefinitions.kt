/*
 * Declares one entry in the local storage catalog: a String property that is stored securely,
 * scoped to the app and owned by the team id kept in the companion object. The same PropertyId
 * instance serves as both the map key and the definition's own id, so code using that key gets
 * these settings.
 */
package com.quanerex.android.transfers_components.metadata.commons.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local Storage team Id and CatalogItems2 for Transfer Components to Metadata Digital Account
 * */
class LocalStorageDefinitions : CatalogItem {

    override val teamId: TeamId
        get() = metadataTeamId

    /**
     * A new map is built on each read, and teamId here resolves to metadataTeamId.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            moneyOutPropertyId to DefaultDataDefinition(
                moneyOutPropertyId,
                teamId,
                "Local Storage to Metadata Digital Account",
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Secure
            )
        )

    /**
     * Kept public so callers read and write with the exact ids registered here.
     */
    companion object {
        /**
         * Local Storage Key
         * */
        val moneyOutPropertyId = PropertyId<String>("money_out_metadata")

        val metadataTeamId = TeamId("com.quanerex.android.transfers_components.metadata")
    }
}
