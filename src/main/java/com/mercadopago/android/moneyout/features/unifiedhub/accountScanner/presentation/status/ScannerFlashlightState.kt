/*
 * Flashlight on and off states, whose parceling code is generated by @Parcelize for these data
 * objects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScannerFlashlightState : Parcelable {
    @Parcelize
    data object OffState : ScannerFlashlightState()

    @Parcelize
    data object OnState : ScannerFlashlightState()
}
