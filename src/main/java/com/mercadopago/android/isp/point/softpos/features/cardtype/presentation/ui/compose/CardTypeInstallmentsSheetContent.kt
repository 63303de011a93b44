/*
 * Composable pass-through that hands the modal state, screen state and all three callbacks
 * unchanged to InstallmentsBottomSheet, with no state or branching of its own. Any change to sheet
 * behaviour belongs in InstallmentsBottomSheet or in the callbacks given here.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

@Composable
internal fun CardTypeInstallmentsSheetContent(
    stateModal: b,
    state: CardTypeState,
    onClose: () -> Unit,
    onSelectInstallment: (InstallmentModel) -> Unit,
    onToggleJurosResponsibility: () -> Unit,
) {
    InstallmentsBottomSheet(
        stateModal = stateModal,
        state = state,
        onClose = onClose,
        onSelectInstallment = onSelectInstallment,
        onToggleJurosResponsibility = onToggleJurosResponsibility,
    )
}
