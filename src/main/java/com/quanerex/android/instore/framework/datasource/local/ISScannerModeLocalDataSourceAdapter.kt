/*
 * Reads scanner settings for the QR flow from local storage through the LocalStorage2 given to the
 * constructor, or a new StorageProviderAsyncGateway by default. Each property name passes through
 * appendUserId before lookup, and any missing value falls back to a fixed default.
 */
package com.quanerex.android.instore.framework.datasource.local

import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.infraestruture.localstorage.LocalStorage2
import com.quanerex.android.instore.infraestruture.localstorage.StorageProviderAsyncGateway
import com.quanerex.android.local.storage.catalog.PropertyId

class ISScannerModeLocalDataSourceAdapter(
    private val tracker: TrackSender,
    asyncStorage: LocalStorage2 = StorageProviderAsyncGateway()
) : InsLocalStorageBase(asyncStorage), LocalDataSource {

    /**
     * A null read falls back to BOTTOM_SHEET_MODE, so the result is non-null despite the nullable
     * type; a stored non-string value fails the cast.
     */
    override suspend fun getScannerMode(): String? =
        getDataAsyncFromId(
            PropertyId(appendUserId(SCANNER_MODE_PROPERTY_ID)),
            QrTeamCatalog.QR_TEAM_ID,
            tracker
        ) as String? ?: BOTTOM_SHEET_MODE

    /**
     * A flag that was never stored reads as null and counts as not shown.
     */
    override suspend fun hasCoachMarkBeenShown(): Boolean =
        getDataAsyncFromId(
            PropertyId(appendUserId(SCANNER_MODE_COACH_MARK_PROPERTY_ID)),
            QrTeamCatalog.QR_TEAM_ID,
            tracker
        ) as Boolean? ?: false

    companion object {
        /**
         * These are base names only; the lookup key is the appendUserId result built from them.
         */
        private const val SCANNER_MODE_PROPERTY_ID = "SCANNER_MODE_PROPERTY_ID"
        private const val SCANNER_MODE_COACH_MARK_PROPERTY_ID = "SCANNER_MODE_COACH_MARK_PROPERTY_ID"

        // Mode used when no scanner mode has been stored yet
        private const val BOTTOM_SHEET_MODE = "bottom_sheet_mode"
    }
}
