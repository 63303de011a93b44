/*
 * Five camera states as data-free singletons, parcelable so a state can be saved and restored.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class CameraState : Parcelable {

    @Parcelize
    object PreviewState : CameraState()

    @Parcelize
    object ProcessingState : CameraState()

    @Parcelize
    object ScanningState : CameraState()

    @Parcelize
    object SuccessState : CameraState()

    @Parcelize
    object ShutdownState : CameraState()
}
