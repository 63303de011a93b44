/*
 * Registers one local storage property, the nfc registration id string, with the storage catalog
 * under the NFCPayments team.
 */
package com.quanerex.android.nfcpayments.core.storage.localstorage

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class NfcLocalStorageDefinitions : CatalogItem {

    /**
     * The team id and property id sit in the companion, so other code can reach them without an
     * instance.
     */
    companion object {
        val teamId: TeamId = TeamId("NFCPayments")
        val registrationIdProperty: PropertyId<String> =
            PropertyId("nfc_registration_id")
    }

    /**
     * Declared app-scoped and unsecured; the other arguments go to DefaultDataDefinition as given.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition<*>> = mapOf(
        registrationIdProperty to
            DefaultDataDefinition(
                registrationIdProperty,
                teamId,
                "Used to save nfc configurations data",
                100,
                Ttl(),
                Scope.APP,
                SecurityType.Unsecured,
            ),
    )

    /**
     * Qualified with the class name because an unqualified teamId here would resolve to this
     * property, so the getter would call itself.
     */
    override val teamId: TeamId get() = NfcLocalStorageDefinitions.teamId
}
