/*
 * Registers one storage entry for the credential manager: the last-shown timestamp, keyed by
 * lastShownPropertyId, owned by authTeamId, app-scoped and unsecured. The catalog's teamId and its
 * single definition both come from the companion, so they always agree.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.domain.catalog

import com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.model.CredentialManagerLastShownData
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class CredentialManagerCatalog : CatalogItem {
    override val teamId: TeamId
        get() = authTeamId

    override val definitions: Map<PropertyId<*>, DefaultDataDefinition> =
        mapOf(lastShownPropertyId to lastShownEntry)

    companion object {
        internal val authTeamId = TeamId("auth_credential_manager")

        // The type argument fixes the value stored under this key to
        // CredentialManagerLastShownData.
        internal val lastShownPropertyId =
            PropertyId<CredentialManagerLastShownData>("credential_manager_last_shown")

        // Relies on authTeamId and lastShownPropertyId already being set, since companion
        // properties initialize in declaration order.
        private val lastShownEntry = DefaultDataDefinition(
            lastShownPropertyId,
            authTeamId,
            "Último momento en que se mostró el Credential Manager",
            1000,
            Ttl(),
            Scope.APP,
            SecurityType.Unsecured
        )
    }
}
