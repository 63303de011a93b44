/*
 * Declares a single app-scoped, unsecured local storage entry that holds the PIX Home transfer
 * configuration, owned by the transfer components team. The companion id is both the map key and
 * the first argument of its definition, so any lookup by that id finds this definition.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.localstorage

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.transfers_components.offlinefirst.commons.TransferComponentsTeam
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel

internal class PixHomeLocalStorageCatalog : CatalogItem {

    companion object {
        /**
         * Kept in the companion so code reading or writing PixHomeTransferModel uses the
         * same id as this catalog.
         */
        val CONFIGURATION_PROPERTY_ID = PropertyId<PixHomeTransferModel>("PixHomeTransferConfiguration")
    }

    /**
     * Must match the team id given to the definition below, since both read
     * TransferComponentsTeam.teamId.
     */
    override val teamId: TeamId = TransferComponentsTeam.teamId

    /**
     * A custom getter, so a new one-entry map is built on every read rather than stored once.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() = mapOf(
        CONFIGURATION_PROPERTY_ID to DefaultDataDefinition(
            CONFIGURATION_PROPERTY_ID,
            TransferComponentsTeam.teamId,
            "Local Storage Offline First",
            1000,
            Ttl(false, true),
            Scope.APP,
            SecurityType.Unsecured
        )
    )

}
