/*
 * Three states the scanner mask switches on. Only LoadingState carries data; its maskIcon is also
 * stored in the base icon. Parcelize makes every state Parcelable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScannerDynamicMaskState(val icon: String? = null) : Parcelable {
    @Parcelize
    data object ShowState : ScannerDynamicMaskState()

    @Parcelize
    data class LoadingState(
        val maskIcon: String? = ""
    ) : ScannerDynamicMaskState(maskIcon)

    @Parcelize
    data object HideState : ScannerDynamicMaskState()
}
