/*
 * Registers one stored property, the registration attempt identifier, with the local storage
 * catalog under the registration team id.
 */
package com.quanerex.android.meliuser.registration.data.source

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class RegistrationStorageCatalog : CatalogItem {
  companion object {
    val teamId = TeamId("meliusers_registration")

    val registrationIdProperty = PropertyId<String>("meliusers_registration_id")
  }

  /**
   * Returns the companion's value, so instances and callers using the companion see the same team
   * id.
   */
  override val teamId: TeamId
    get() = RegistrationStorageCatalog.teamId

  /**
   * The map key is the same PropertyId passed into its definition, so a lookup by
   * registrationIdProperty finds it; the entry is app-scoped and stored as Secure.
   */
  override val definitions: Map<PropertyId<*>, DefaultDataDefinition> =
    mapOf(
      registrationIdProperty to
        DefaultDataDefinition(
            registrationIdProperty,
            teamId,
            "Identifier of the registration attempt.",
            100,
            Ttl(),
            Scope.APP,
            SecurityType.Secure
        )
    )
}
