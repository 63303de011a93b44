/*
 * Two parcelable singleton states, show and hide, that drive AccountScannerLoading and can be
 * stored in a Bundle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScannerLoadingState : Parcelable {
    @Parcelize
    data object ShowState : ScannerLoadingState()

    @Parcelize
    data object HideState : ScannerLoadingState()
}
