/*
 * Reads the uuid backup on the IO dispatcher from the CUX catalog, under the "UUID_BACKUP" key
 * that saveTipOptionSelected writes to.
 */
package com.quanerex.android.instore.framework.datasource.database

import com.quanerex.android.instore.framework.ui.utils.teamcatalog.TeamCatalogIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.local.storage.catalog.PropertyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ISTipLocalDataSourceAdapter.getUuidBackup() = withContext(Dispatchers.IO) {
    val key = InsLocalStorageBase.buildKey("UUID_BACKUP")

    // Reads the value as String, matching the uuidBackup parameter that is saved with the tip.
    this@getUuidBackup.getValue<String>(
        PropertyId(key),
        TeamCatalogIds.CUX,
        tracker
    )
}
