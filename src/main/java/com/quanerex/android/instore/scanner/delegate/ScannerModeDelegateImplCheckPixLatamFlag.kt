/*
 * Reads the pix-latam bottom-view flag in the calling coroutine context, then on the main
 * dispatcher either persists a scanner mode or routes the store response straight to its required
 * actions. Only the branching runs on Main, since it reads the presenter and its view.
 */
package com.quanerex.android.instore.scanner.delegate

import androidx.camera.core.impl.X
import com.google.android.gms.internal.mlkit_vision_common.G4
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.instore.requiredactions.dispatchers.StoreResponseRouter
import com.quanerex.android.instore.scanner.ui.ScannerPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ISScannerModeDelegateImpl.checkPixLatamFlagBody(callback: AddressHandler) {
    val isPixLatamEnabled = isPixLatamBottomViewEnabled()
    withContext(Dispatchers.Main) {
        dispatchPixLatamCallback(callback, isPixLatamEnabled)
    }
}

private fun dispatchPixLatamCallback(callback: AddressHandler, isEnabled: Boolean) {
    // The callback carries the presenter, the store response and the dispatcher to resume with
    val pendingCall = callback as X
    val delegate = (pendingCall.K as ScannerPresenter).scannerDelegate as ISScannerModeDelegateImpl
    val storeResponse = pendingCall.L as StoreResponse
    val dispatcher = pendingCall.M as CallbackDispatcher
    val scanContext = storeResponse.scanContext

    // Flag off always saves bottom_sheet_mode; with it on, a non-null scanContext accepted by G4.d
    // saves pix_latam_mode when G4.b holds, otherwise bottom_sheet_mode.
    if (!isEnabled) {
        delegate.saveScannerMode("bottom_sheet_mode", dispatcher)
    } else if (scanContext != null && G4.d(scanContext)) {
        val geolocatedMode = if (G4.b(scanContext)) "pix_latam_mode" else "bottom_sheet_mode"
        delegate.saveScannerMode(geolocatedMode, dispatcher)
    } else {
        // Flag on but scanContext null or rejected by G4.d: no mode is saved, and the response is
        // routed at once, only while the view is attached.
        val presenter = dispatcher.target as ScannerPresenter
        if (presenter.isViewAttached) {
            val hideCallback = presenter.view as RequiredActionDispatcher
            StoreResponseRouter.dispatchRequiredActions(dispatcher.argument as StoreResponse, hideCallback, presenter.gson)
        }
    }
}
