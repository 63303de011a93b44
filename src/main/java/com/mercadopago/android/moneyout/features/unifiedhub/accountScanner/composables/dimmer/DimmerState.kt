/*
 * Two dimmer states, visible or hidden, as parcelable singletons.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DimmerState : Parcelable {

    /**
     * Being data objects, these print their own name from toString and share generated equals and
     * hashCode.
     */
    @Parcelize
    data object VisibleState : DimmerState()

    @Parcelize
    data object HideState : DimmerState()
}
