/*
 * Resolves the scanner mode through the repository, then delivers it to the callback on the main
 * dispatcher.
 */
package com.quanerex.android.instore.scanner.delegate

import com.quanerex.android.instore.scanner.repository.ScannerModeRepositoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ISScannerModeDelegateImpl.getScannerModeCallbackBody(callback: ScannerResultDelegate) {
    var scannerMode: String = "bottom_sheet_mode"

    // Flag on reads the stored mode; flag off writes the default bottom_sheet_mode to the
    // repository and reports that.
    if (isPixLatamBottomViewEnabled()) {
        scannerMode = (repository as ScannerModeRepositoryAdapter).getScannerMode()
    } else {
        (repository as ScannerModeRepositoryAdapter).saveScannerMode(scannerMode)
    }

    withContext(Dispatchers.Main) {
        callback.onResult(scannerMode)
    }
}
