package com.quanerex.android.security.security_preferences.data.localstorage

import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

/**
 * Local-storage catalog of security preferences: the text values PreferencesDataSource keeps by
 * key ("email" and "block_type"), encrypted and dropped when the user session ends.
 */
class LocalStorage2 : CatalogItem {

    override val teamId: TeamId = TEAM_ID

    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = PROPERTIES.values.associateWith { property ->
            DefaultDataDefinition(
                property,
                TEAM_ID,
                "Security preferences value ${property.id}",
                MAX_SIZE_IN_BYTES,
                Ttl(userSession = true),
                Scope.APP,
                SecurityType.Secure,
            )
        }

    /** The property stored under [key], or null when this catalog has none by that key. */
    fun propertyFor(key: String): PropertyId<String>? = PROPERTIES[key]

    private companion object {
        // One instance each: TeamId and PropertyId match by identity.
        val TEAM_ID = TeamId("security_preferences")
        val PROPERTIES: Map<String, PropertyId<String>> =
            listOf("email", "block_type").associateWith { PropertyId<String>(it) }
        const val MAX_SIZE_IN_BYTES = 1000
    }
}
