/*
 * Registers a single local-storage property, money_out_metadata, under this module's team id in
 * the storage catalog.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class TransfersStorageDefinitions : CatalogItem {

    override val teamId: TeamId
        get() = transfersTeamId

    /**
     * A new map is built on every read. Its one entry is app-scoped, marked Unsecured, and uses a
     * default Ttl.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition>
        get() = mapOf(
            moneyOutMetadataId to DefaultDataDefinition(
                moneyOutMetadataId,
                teamId,
                "",
                1000,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
        )

    companion object {
        // This is internal so that other classes in the module can reach the stored value by this
        // same id.
        internal val moneyOutMetadataId = PropertyId("money_out_metadata")
        private val transfersTeamId = TeamId("com.mercadopago.android.transfers_dashboard.core")
    }
}
