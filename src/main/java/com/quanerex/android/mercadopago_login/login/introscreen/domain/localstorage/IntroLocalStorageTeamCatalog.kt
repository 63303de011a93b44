/*
 * Registers one local-storage property with the storage catalog for this team: a map of string
 * keys to booleans under the id isLogged. The companion holds the property id, its description and
 * the team id. The definitions getter pairs that property with version 1000, a default Ttl, app
 * scope and the unsecured type.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage

import androidx.annotation.Keep
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import java.util.HashMap

class IntroLocalStorageTeamCatalog : CatalogItem {

    @Keep
    companion object {

        val isLogged =
            PropertyId<HashMap<String, Boolean>>(
                "isLogged"
            )

        val descriptionCatalogIsLogged = "Validates if user is logged"

        val appTeamId = TeamId("fury-mercadopago-login-android")
    }

    override val teamId = appTeamId

    /**
     * This is a getter rather than a stored value, so every access allocates a new single-entry
     * HashMap.
     */
    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> get() {
        val propertyId = isLogged
        val version = 1000

        val ttl = Ttl()

        val scope = Scope.APP

        val securityType = SecurityType.Unsecured

        return HashMap<PropertyId<*>, DefaultDataDefinition>().apply {
            this[propertyId] = DefaultDataDefinition(
                propertyId,
                teamId,
                descriptionCatalogIsLogged,
                version,
                ttl,
                scope,
                securityType
            )
        }
    }
}
