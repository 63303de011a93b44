/*
 * Extends the storage CatalogItem with lookup of a String property id by its raw key name.
 */
package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.CatalogItem

interface TeamCatalogInterface : CatalogItem {
    fun getPropertyIDByString(name: String): PropertyId<String>?
}
