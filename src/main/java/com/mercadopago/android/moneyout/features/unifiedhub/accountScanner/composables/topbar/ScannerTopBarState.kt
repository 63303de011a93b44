/*
 * Lists the top bar variants of the scanner screen. Each one is Parcelable, so it can be kept in a
 * Bundle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar

import android.os.Parcelable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ScannerTopBar
import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets the component's when check every subtype.
 */
sealed class ScannerTopBarState : Parcelable {

    @Parcelize
    data class ScannerState(
        val scannerTopBar: ScannerTopBar? = null,
    ) : ScannerTopBarState()

    @Parcelize
    data class ErrorViewState(
        val scannerTopBar: ScannerTopBar? = null,
    ) : ScannerTopBarState()

    /**
     * Holds no top bar data, and the component draws nothing for it.
     */
    @Parcelize
    data object HideState: Parcelable, ScannerTopBarState()
}
