/*
 * Holds each team's catalog of storage definitions, checks them once at construction, and serves
 * lookups and purges by cache policy. The init block throws if a definition's team or map key
 * disagrees with the definition itself, or if property or team ids repeat. This leaves lookups by
 * team then property with at most one match. purgeByType gathers every team's definitions and
 * keeps those that share an enabled Ttl flag with the policy. It then works on their stores
 * through StorageProvider.
 */
package com.quanerex.android.local.storage.catalog

import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.kvs.defaults.DefaultFolderStore
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal class DefaultApplicationCatalog(
    val teamCatalogs: List<CatalogItem>
) : ApplicationCatalog {

    init {
        // 1. Validate that all tds registered on this teams are well defined.
        teamCatalogs.forEach { teamCatalog ->
            val teamId = teamCatalog.teamId
            teamCatalog.definitions.forEach {
                // A catalog may only hold definitions of its own team, so findDefinition never
                // returns another team's entry.
                if (it.value.team != teamId) {
                    throw LocalStorageError.WrongDataDefinition(
                        "Team ($teamId) catalog has data definition referencing another team",
                        it.value
                    )
                }
                if (it.key != it.value.property) {
                    throw LocalStorageError.WrongDataDefinition(
                        "Data definition ($it) must link to the exact same property ID defined on it",
                        it.value
                    )
                }
            }

            // 2. Verify that there's no PropertyId attached to more than 1 DataDefinition
            teamCatalog.definitions.keys.distinctBy { it.id }.let {
                // Map keys are unique as objects, but two distinct PropertyId keys can share one
                // id; distinctBy then shrinks the count below the map size.
                if (it.size != teamCatalog.definitions.size) {
                    throw LocalStorageError.InternalError("We have more than one PropertyId referencing a data definition!")
                }
            }
        }

        // 3. Verify that there's no Team with the same id
        teamCatalogs.distinctBy { it.teamId }.let {
            // Teams are compared by teamId only: catalogs with ids A, A and B give two distinct
            // entries against three, so construction throws.
            if (it.size != teamCatalogs.size) {
                throw LocalStorageError.InternalError("We have more than one Team referencing a same id!")
            }
        }
    }

    /**
     * Returns null when no catalog has that team or the team has no definition under this key; the
     * init checks leave at most one matching team.
     */
    override fun findDefinition(id: PropertyId<*>, team: TeamId): StorageDefinition? =
        teamCatalogs.find { it.teamId == team }?.definitions?.get(id)

    fun purgeByType(type: CachePolicy): ArrayList<StorageDefinition> {
        val allDefinitions = mutableListOf<StorageDefinition>().apply {
            teamCatalogs.forEach { addAll(it.definitions.values) }
        }

        // Filtering them based on the requested TTL policy
        val definitionsToPurge = allDefinitions.filterTo(ArrayList()) { definition ->
            val requestedTtl = type.ttl
            // Example: a request with only userSession set matches a definition with userSession
            // and oneShot set, but not one with only appSession; flags false on the request never
            // match.
            val definitionTtl = definition.ttl
            // A definition matches when it shares any flag that is enabled on the requested TTL
            (requestedTtl.flow && requestedTtl.flow == definitionTtl.flow) ||
                (requestedTtl.userSession && requestedTtl.userSession == definitionTtl.userSession) ||
                (requestedTtl.appSession && requestedTtl.appSession == definitionTtl.appSession) ||
                (requestedTtl.oneShot && requestedTtl.oneShot == definitionTtl.oneShot)
        }

        definitionsToPurge.forEach { definition ->
            if (definition is DataDefinition<*>) {
                // For key-value definitions a transaction is obtained and committed; a failed
                // result is skipped without error.
                val result = StorageProvider.getTransaction(definition.property, definition.team)
                result.error?.message
                if (result is StorageResult.Success) {
                    (result.value as DefaultKeyValueStore).commit()
                }
            } else if (definition is FolderDataDefinition) {
                // Folder definitions get their folder store cleared with a null argument; a failed
                // result leaves that folder untouched.
                val result = StorageProvider.forFolder(definition.property, definition.team)
                result.error?.message
                if (result is StorageResult.Success) {
                    (result.value as DefaultFolderStore).clear(null)
                }
            }
        }

        // The returned list includes every matched definition, even those whose store lookup
        // failed.
        return definitionsToPurge
    }
}
