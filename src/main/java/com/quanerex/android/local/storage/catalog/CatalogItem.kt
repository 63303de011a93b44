package com.quanerex.android.local.storage.catalog

/**
 * The catalog of one team: the definitions of the properties it stores, by property.
 */
interface CatalogItem {
    val teamId: TeamId
    val definitions: Map<PropertyId<*>, StorageDefinition>
}
