/*
 * Suspending helper that calls stateModal.i() and only after that call returns sets the shared
 * visibility flag to false.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.b

internal suspend fun hideInstallmentSheet(
    stateModal: b,
    installmentListVisibility: MutableState<Boolean>
) {
    stateModal.i()
    installmentListVisibility.value = false
}
