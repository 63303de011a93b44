package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.a
import com.quanerex.android.local.storage.catalog.c

/**
 * Every definition shares this team id, the same size, a default Ttl and Scope.APP.
 */
internal class DataDefinitionsCreator(private val teamId: TeamId) : DataDefinitionsCreatorInterface {

    companion object {
        private const val DATA_DEFINITION_SIZE = 1024
    }

    private val dataDefinitions = HashMap<PropertyId<*>, a>()

    override fun addDefinition(propertyIdName: PropertyId<String>, description: String, secureType: SecurityType) {
        c(
            propertyIdName,
            teamId,
            description,
            DATA_DEFINITION_SIZE,
            Ttl(),
            Scope.APP,
            secureType
        ).apply {
            // Adding an id already present replaces the earlier entry.
            dataDefinitions[propertyIdName] = this
        }
    }

    override fun getDefinitions(): Map<PropertyId<*>, a> {
        // Returns a copy, so later additions do not show in maps already handed out.
        return dataDefinitions.toMap()
    }
}
