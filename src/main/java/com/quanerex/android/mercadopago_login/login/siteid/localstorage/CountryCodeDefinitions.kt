/*
 * Declares the catalog entry for the persisted country code: one String property under the
 * mercadopago_login team. SiteIdHelper and DefaultCountryCodeLocalStorage open their transactions
 * with these same companion values. Changing either value changes which stored entry both classes
 * reach.
 */
package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

internal class CountryCodeDefinitions : CatalogItem {

    companion object {
        val teamId = TeamId("mercadopago_login")
        val countryCodeProperty = PropertyId<String>("country_code")
        val countryCodeDefinition =
            DefaultDataDefinition(
                countryCodeProperty,
                teamId,
                "Country code the user",
                100,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured
            )
    }

    override val teamId get() = CountryCodeDefinitions.teamId
    /**
     * Builds a new map on every access. It holds the single country code definition, keyed by its
     * property.
     */
    override val definitions get() = hashMapOf<PropertyId<*>, DataDefinition<*>>(
        countryCodeDefinition.property to countryCodeDefinition
    )
}
