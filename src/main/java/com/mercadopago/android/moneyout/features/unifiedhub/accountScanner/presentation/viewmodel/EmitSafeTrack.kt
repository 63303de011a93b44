/*
 * Suspends to emit the given track into trackFlow, so callers must run inside a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

internal suspend fun AccountScannerViewModelV2.emitSafeTrack(track: Track) {
    trackFlow.emit(track)
}
