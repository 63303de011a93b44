/*
 * Registers one catalog property with local storage: the registration attempt id, a String, under
 * the hub_registration team, with a description, the value 100, a default Ttl, app scope and
 * standard security.
 */
package com.quanerex.android.hub.data.source

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class RegistrationCatalog : CatalogItem {
    /**
     * The name is fully qualified because a bare teamId here would refer to this property itself,
     * not to the companion value.
     */
    override val teamId = com.quanerex.android.hub.data.source.RegistrationCatalog.Companion.teamId

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> = mapOf(
        registrationIdProperty to DefaultDataDefinition(
            registrationIdProperty,
            teamId,
            "Identificador del intento de registro.",
            100,
            Ttl(),
            Scope.APP,
            SecurityType.Standard
        )
    )

    /**
     * Other classes reach the same TeamId and PropertyId through these shared values.
     */
    companion object {
        val teamId = TeamId("hub_registration")
        val registrationIdProperty = PropertyId<String>("hub_registration_id")
    }
}
