package com.quanerex.android.instore.framework.datasource.database

import com.quanerex.android.instore.framework.ui.utils.teamcatalog.TeamCatalogIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.local.storage.catalog.PropertyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Removes the selected tip and then the uuid backup; the result is the one of the second removal.
suspend fun ISTipLocalDataSourceAdapter.deleteTipOption() = withContext(Dispatchers.IO) {
    // The key string must match the one used by saveTipOptionSelected and getTipOptionSelected,
    // trailing underscore included.
    this@deleteTipOption.deleteValue(
        PropertyId(InsLocalStorageBase.buildKey("TIP_SELECTED_")),
        TeamCatalogIds.CUX,
        tracker,
        ""
    )

    // Only this removal's result is returned, so the first one's outcome is dropped.
    this@deleteTipOption.deleteValue(
        PropertyId(InsLocalStorageBase.buildKey("UUID_BACKUP")),
        TeamCatalogIds.CUX,
        tracker,
        ""
    )
}
