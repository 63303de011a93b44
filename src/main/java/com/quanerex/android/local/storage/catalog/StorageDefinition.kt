package com.quanerex.android.local.storage.catalog

/**
 * What the catalog says about one stored property: its team, how long it lives, who may reach it
 * and how it is protected.
 */
interface StorageDefinition {
    val property: PropertyId<*>
    val team: TeamId
    val ttl: Ttl
    val scope: Scope
    val securityType: SecurityType
}
