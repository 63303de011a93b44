/*
 * Stores a chosen tip option and its uuid backup on the IO dispatcher, both in the CUX catalog,
 * under keys that getTipOptionSelected and getUuidBackup read back.
 */
package com.quanerex.android.instore.framework.datasource.database

import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.TeamCatalogIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.local.storage.catalog.PropertyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ISTipLocalDataSourceAdapter.saveTipOptionSelected(
    tipOption: ISTipOption,
    uuidBackup: String
): Unit = withContext(Dispatchers.IO) {
    // The tip is written first, so if this call throws, the uuid backup is not written.
    this@saveTipOptionSelected.setValue(
        PropertyId(InsLocalStorageBase.buildKey("TIP_SELECTED_")),
        TeamCatalogIds.CUX,
        tipOption,
        tracker
    )

    // The declared Unit return type discards whatever this last call returns.
    this@saveTipOptionSelected.setValue(
        PropertyId(InsLocalStorageBase.buildKey("UUID_BACKUP")),
        TeamCatalogIds.CUX,
        uuidBackup,
        tracker
    )
}
