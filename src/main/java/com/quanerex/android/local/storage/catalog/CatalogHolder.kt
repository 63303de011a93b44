package com.quanerex.android.local.storage.catalog

/**
 * Holds the team catalogs the application registers ([default], one per team) and the
 * application catalog built from them, which the storage provider answers from.
 */
internal object CatalogHolder {

    /** The registered team catalogs, in registration order. */
    @JvmField
    val default: MutableList<CatalogItem> = mutableListOf()

    /** Built from [default] once the team catalogs are registered. */
    lateinit var applicationCatalog: DefaultApplicationCatalog
}
