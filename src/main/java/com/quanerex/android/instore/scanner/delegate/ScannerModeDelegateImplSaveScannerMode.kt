/*
 * Persists a scanner mode, then on the main dispatcher resumes the scanner flow by routing the
 * store response held in the callback to its required actions. The repository write finishes
 * before the switch to Main. The callback must be a CallbackDispatcher whose target is a
 * ScannerPresenter and whose argument is a StoreResponse.
 */
package com.quanerex.android.instore.scanner.delegate

import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.instore.requiredactions.dispatchers.StoreResponseRouter
import com.quanerex.android.instore.scanner.repository.ScannerModeRepositoryAdapter
import com.quanerex.android.instore.scanner.ui.ScannerPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ISScannerModeDelegateImpl.saveScannerModeBody(scannerMode: String, callback: ScannerFlowDelegate) {
    (repository as ScannerModeRepositoryAdapter).saveScannerMode(scannerMode)

    withContext(Dispatchers.Main) {
        dispatchSaveCallback(callback)
    }
}

private fun dispatchSaveCallback(callback: ScannerFlowDelegate) {
    val dispatcher = callback as CallbackDispatcher
    val presenter = dispatcher.target as ScannerPresenter
    // A detached view leaves the saved mode in place but routes nothing.
    if (presenter.isViewAttached) {
        val hideCallback = presenter.view as RequiredActionDispatcher
        StoreResponseRouter.dispatchRequiredActions(dispatcher.argument as StoreResponse, hideCallback, presenter.gson)
    }
}
