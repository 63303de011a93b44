/*
 * Stores the selected tip option and a companion UUID string in local storage, and reads or
 * deletes them. Each key comes from appendUserId applied to a constant prefix, and every call uses
 * the QR team id and the injected tracker. Saves and deletes handle both keys together, option
 * first. Reads fetch each key separately. All work is switched onto the IO dispatcher.
 */
package com.quanerex.android.instore.framework.datasource.database

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.infraestruture.localstorage.LocalStorage2
import com.quanerex.android.instore.infraestruture.localstorage.StorageProviderAsyncGateway
import com.quanerex.android.local.storage.catalog.PropertyId
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ISTipLocalDataSourceAdapter(
    private val tracker: TrackSender,
    asyncStorage: LocalStorage2 = StorageProviderAsyncGateway()
) : InsLocalStorageBase(asyncStorage), DatabaseDataSource {

    /**
     * Either argument may be null and is passed to saveDataAsync unchanged.
     */
    suspend fun saveTipOptionSelected(tipOption: ISTipOption?, uuidBackup: String?): Unit = withContext(Dispatchers.IO) {
        saveDataAsync(
            PropertyId<Serializable>(appendUserId(TIP_SELECTED)),
            QrTeamCatalog.QR_TEAM_ID,
            tipOption,
            tracker,
            ""
        )
        saveDataAsync(
            PropertyId<Serializable>(appendUserId(UUID_BACKUP)),
            QrTeamCatalog.QR_TEAM_ID,
            uuidBackup,
            tracker,
            ""
        )
    }

    suspend fun getTipOptionSelected() = withContext(Dispatchers.IO) {
        // The safe cast yields null when nothing is stored or the value is not an ISTipOption.
        getDataAsyncFromId(PropertyId<Serializable>(appendUserId(TIP_SELECTED)), QrTeamCatalog.QR_TEAM_ID, tracker) as? ISTipOption
    }

    suspend fun getUuidBackup() = withContext(Dispatchers.IO) {
        // Returns null when the stored value is missing or not a String.
        getDataAsyncFromId(PropertyId<Serializable>(appendUserId(UUID_BACKUP)), QrTeamCatalog.QR_TEAM_ID, tracker) as? String
    }

    // The result of the second deletion is discarded by the caller.
    suspend fun deleteTipOption() {
        // Both deletions share one IO block, so the caller resumes only after the backup key is
        // also removed.
        withContext(Dispatchers.IO) {
            deleteDataAsync(PropertyId<Serializable>(appendUserId(TIP_SELECTED)), QrTeamCatalog.QR_TEAM_ID, tracker, "")
            deleteDataAsync(PropertyId<Serializable>(appendUserId(UUID_BACKUP)), QrTeamCatalog.QR_TEAM_ID, tracker, "")
        }
    }

    companion object {
        /**
         * Unlike UUID_BACKUP, this prefix ends in an underscore before the user id is appended.
         */
        const val TIP_SELECTED = "TIP_SELECTED_"
        const val UUID_BACKUP = "UUID_BACKUP"
        const val version = 0
    }
}
