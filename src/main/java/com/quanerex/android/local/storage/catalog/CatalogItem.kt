package com.quanerex.android.local.storage.catalog

/**
 * The catalog of one team: the definitions of the properties it stores, by property.
 */
interface CatalogItem {
    val teamId: TeamId
    val definitions: Map<PropertyId<*>, StorageDefinition>
}

/** A [CatalogItem] under the name some teams use. */
interface CatalogItem2 : CatalogItem

/**
 * A [CatalogItem] under the name some teams use. It is a [CatalogItem2], so the team catalogs the
 * application lists can be handed to LocalStorageConfigurator, which takes CatalogItem2.
 */
interface TeamCatalog : CatalogItem2
