package com.mercadopago.android.moneyout.commons

import com.quanerex.android.local.storage.catalog.CatalogItem2
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Declares the two storage properties owned by this team and the rules for keeping and clearing
 * them.
 */
class StorageDefinitions : CatalogItem2 {
    companion object {
        const val cacheTimeoutMs = 10_000
        /**
         * Stored data is cleared on OS update and session logout. It survives feature and app
         * version updates.
         */
        val ttl = Ttl(shouldClearOnFeatureUpdate = false, shouldClearOnOSUpdate = true, shouldClearOnSessionLogout = true, shouldClearOnAppVersionUpdate = false)
        val moneyOutProperty = PropertyId<String>("MONEYOUT")
        val navigationMetadataProperty = PropertyId<String>("MONEYOUT_NAVIGATION_METADATA")
        val defaultTeamId = TeamId("com.mercadopago.android.moneyout")
    }

    override val teamId: TeamId = defaultTeamId

    private val commonsDefinition =
        DefaultDataDefinition(
            id = moneyOutProperty,
            description = "Money Out Common Components",
            ttl = ttl,
            scope = Scope.APP,
            securityType = SecurityType.Unsecured,
            teamId = teamId,
            sizeL = cacheTimeoutMs,
        )

    /**
     * Same lifetime and scope as commonsDefinition, but stored with Standard security rather than
     * Unsecured.
     */
    private val navigationDefinition =
        DefaultDataDefinition(
            id = navigationMetadataProperty,
            description = "Navigation Metadata for Money Out",
            ttl = ttl,
            scope = Scope.APP,
            securityType = SecurityType.Standard,
            teamId = teamId,
            sizeL = cacheTimeoutMs,
        )

    /**
     * Each map key must be the id of the definition it maps to.
     */
    override fun getDefinitions(): Map<PropertyId<*>, DefaultDataDefinition> =
        mapOf(
            moneyOutProperty to commonsDefinition,
            navigationMetadataProperty to navigationDefinition,
        )
}
