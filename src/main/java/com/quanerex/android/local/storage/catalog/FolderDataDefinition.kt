/*
 * Describes a folder-stored item whose property must hold FileStorableType, plus a StorageOption;
 * description is taken but not kept.
 */
package com.quanerex.android.local.storage.catalog

import com.quanerex.android.local.storage.repository.FileStorableType
import com.quanerex.android.local.storage.repository.StorageOption

open class FolderDataDefinition(
    property: PropertyId<FileStorableType>,
    override val team: TeamId,
    description: String,
    override val ttl: Ttl,
    override val scope: Scope,
    override val securityType: SecurityType,
    val storageOption: StorageOption,
) : StorageDefinition {

    /**
     * Stored as PropertyId<*> to match StorageDefinition.
     */
    override val property: PropertyId<*> = property
}
