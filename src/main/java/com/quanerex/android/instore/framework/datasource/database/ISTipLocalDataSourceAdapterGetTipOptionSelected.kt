/*
 * Reads the saved tip option on the IO dispatcher from the CUX catalog, under the key built from
 * the same "TIP_SELECTED_" literal that saveTipOptionSelected writes to.
 */
package com.quanerex.android.instore.framework.datasource.database

import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.TeamCatalogIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.local.storage.catalog.PropertyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ISTipLocalDataSourceAdapter.getTipOptionSelected() = withContext(Dispatchers.IO) {
    val key = InsLocalStorageBase.buildKey("TIP_SELECTED_")

    // Reads the value as ISTipOption, which is the type saveTipOptionSelected stores under this
    // key.
    this@getTipOptionSelected.getValue<ISTipOption>(
        PropertyId(key),
        TeamCatalogIds.CUX,
        tracker
    )
}
