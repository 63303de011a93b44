/*
 * Describes a key-value stored item; description and storageType are taken by the constructor but
 * not kept.
 */
package com.quanerex.android.local.storage.catalog

import java.io.Serializable

@Deprecated("Data definition is deprecated and will be deleted soon, use KvsDataDefinition instead")
open class DataDefinition<S : Serializable?>(
    property: PropertyId<out S>,
    override val team: TeamId,
    description: String,
    storageType: StorageType = StorageType.KVS,
    val size: Int,
    override val ttl: Ttl,
    override val scope: Scope,
    override val securityType: SecurityType,
) : StorageDefinition {

    /**
     * Widens the typed id to the star projection StorageDefinition declares.
     */
    override val property: PropertyId<*> = property
}
