/*
 * Looks up the storage definition for a property and team, or null.
 */
package com.quanerex.android.local.storage.catalog

interface ApplicationCatalog {

    fun findDefinition(property: PropertyId<*>, team: TeamId): StorageDefinition?
}
