/*
 * Declares this module's local storage catalog entries: two app-scoped string properties owned by
 * one team, sharing the same lifetime flags and size value. The catalog reads them through
 * definitions, which maps each property id to its definition.
 */
package com.mercadopago.android.moneyout.commons

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class StorageDefinitions : CatalogItem {
    companion object {
        /**
         * Passed as the size argument of both definitions below.
         */
        const val cacheTimeoutMs = 10_000
        /**
         * Stored data is cleared on OS update and session logout. It survives feature and app
         * version updates. The flags are in the order feature update, OS update, session logout,
         * app version update.
         */
        val ttl = Ttl(false, true, true, false)
        val moneyOutProperty = PropertyId<String>("MONEYOUT")
        val navigationMetadataProperty = PropertyId<String>("MONEYOUT_NAVIGATION_METADATA")
        val defaultTeamId = TeamId("com.mercadopago.android.moneyout")
    }

    /**
     * Also passed as team to both definitions, so the catalog and its entries name the same owner.
     */
    override val teamId: TeamId = defaultTeamId

    private val commonsDefinition =
        DefaultDataDefinition(
            property = moneyOutProperty,
            description = "Money Out Common Components",
            ttl = ttl,
            scope = Scope.APP,
            securityType = SecurityType.Unsecured,
            team = teamId,
            size = cacheTimeoutMs,
        )

    /**
     * Matches the commons definition except for property, description and the Standard rather than
     * Unsecured security type.
     */
    private val navigationDefinition =
        DefaultDataDefinition(
            property = navigationMetadataProperty,
            description = "Navigation Metadata for Money Out",
            ttl = ttl,
            scope = Scope.APP,
            securityType = SecurityType.Standard,
            team = teamId,
            size = cacheTimeoutMs,
        )

    /**
     * Being a getter, each read builds a new map, but both entries point to the same definition
     * instances held in the fields.
     */
    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = mapOf(
            moneyOutProperty to commonsDefinition,
            navigationMetadataProperty to navigationDefinition,
        )
}
