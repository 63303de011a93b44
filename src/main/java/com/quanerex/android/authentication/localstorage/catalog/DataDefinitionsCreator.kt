/*
 * Collects storage definitions for one team: every added String property gets the same size,
 * default Ttl and app scope, differing only in description and security type, and the collected
 * map is handed out as a copy.
 */
package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.DataDefinition

internal class DataDefinitionsCreator(private val teamId: TeamId) : DataDefinitionsCreatorInterface {

    companion object {
        private const val DATA_DEFINITION_SIZE = 1024
    }

    /**
     * Keyed by property id, so adding the same id twice keeps only the later definition.
     */
    private val dataDefinitions = HashMap<PropertyId<*>, DataDefinition<*>>()

    override fun addDefinition(propertyIdName: PropertyId<String>, description: String, secureType: SecurityType) {
        DataDefinition(
            propertyIdName,
            teamId,
            description,
            size = DATA_DEFINITION_SIZE,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = secureType
        ).apply {
            dataDefinitions[propertyIdName] = this
        }
    }

    override fun getDefinitions(): Map<PropertyId<*>, DataDefinition<*>> {
        return dataDefinitions.toMap()
    }
}
