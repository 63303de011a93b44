/*
 * Suspending helper that syncs the shared visibility flag and the modal state to the chosen
 * option, branching on W3.a(option).
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption
import com.google.android.gms.internal.mlkit_vision_common.W3

internal suspend fun showInstallmentSheet(
    option: CardOption,
    stateModal: b,
    installmentListVisibility: MutableState<Boolean>
) {
    // The two orders mirror each other: the flag is true before b() runs and becomes false only
    // after i() returns.
    if (W3.a(option)) {
        installmentListVisibility.value = true
        stateModal.b()
    } else {
        stateModal.i()
        installmentListVisibility.value = false
    }
}
