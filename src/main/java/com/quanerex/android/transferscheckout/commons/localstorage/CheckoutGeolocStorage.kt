/*
 * Registers one app-scoped, user-session-bound local storage entry under a fixed team id. Its
 * typed property key holds the last checkout geolocation record.
 */
package com.quanerex.android.transferscheckout.commons.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.transferscheckout.commons.localstorage.dto.TransferCheckoutGeolocDto

internal class CheckoutGeolocStorage : CatalogItem {
    companion object {
        /**
         * Typed key for the stored TransferCheckoutGeolocDto; the same instance serves as both the
         * map key and the first argument of its definition.
         */
        val geolocProperty = PropertyId<TransferCheckoutGeolocDto>("CalculatorRouterGeoloc")
        val defaultTeamId = TeamId("TransferCheckoutTeam")
    }

    override val teamId: TeamId = defaultTeamId

    /**
     * This is computed on every read, so each access builds a fresh single-entry map and nothing
     * is cached between calls.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() {
        val ttl = Ttl(userSession = true)
        val scope = Scope.APP
        val securityType = SecurityType.Standard
        val geolocProperty = geolocProperty
        val teamId = teamId

        return mapOf(
            geolocProperty to DefaultDataDefinition(
                geolocProperty,
                teamId,
                "Checkout Geolocation Data",
                1024,
                ttl,
                scope,
                securityType
            )
        )
    }
}
