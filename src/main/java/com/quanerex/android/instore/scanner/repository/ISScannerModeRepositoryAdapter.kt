/*
 * Serves the scanner mode from a cache and falls back to local storage on a miss, caching what it
 * reads so later reads skip storage. Saving writes the cache first, then local storage under a
 * user-scoped property id; the coach-mark flag goes only to storage. Each storage call casts
 * localStorage to ISScannerModeLocalDataSourceAdapter, so any other LocalDataSource throws.
 */
package com.quanerex.android.instore.scanner.repository

import com.quanerex.android.instore.framework.datasource.local.ISScannerModeLocalDataSourceAdapter
import com.quanerex.android.instore.framework.datasource.local.LocalDataSource
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.local.storage.catalog.PropertyId

internal class ISScannerModeRepositoryAdapter (
    private val localStorage: LocalDataSource,
    private val cache: ScannerCache
) : ScannerRepository {

    override suspend fun getScannerMode(): String {
        val scannerCacheValue = cache.getCaptdScannerCode()
        // A non-null cached value returns here; only null falls through to the storage read.
        scannerCacheValue?.run {
            return scannerCacheValue
        } ?: run {
            val code = (localStorage as ISScannerModeLocalDataSourceAdapter).getScannerMode()
            cache.setCaptdScannerCode(code)
            return code
        }
    }

    override suspend fun saveScannerMode(newMode: String) {
        // Setting the cache first means a getScannerMode call right after returns newMode
        // regardless of what storage holds.
        cache.setCaptdScannerCode(newMode)
        (localStorage as ISScannerModeLocalDataSourceAdapter).saveDataAsync(PropertyId(InsLocalStorageBase.appendUserId(
            "SCANNER_MODE_PROPERTY_ID")), QrTeamCatalog.QR_TEAM_ID,
            newMode, localStorage.getTracker(), "")
    }

    override suspend fun markCoachMarkSeen() {
        (localStorage as ISScannerModeLocalDataSourceAdapter).saveDataAsync(PropertyId(InsLocalStorageBase.appendUserId(
            "SCANNER_MODE_COACH_MARK_PROPERTY_ID")),
            QrTeamCatalog.QR_TEAM_ID, true, localStorage.getTracker(), "")
    }

}
