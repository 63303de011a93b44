package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

/**
 * Reducer run when the installment sheet closes; a state that already has a chosen installment is
 * returned unchanged.
 */
object DismissInstallmentBottomSheetUpdate : (CardTypeState) -> CardTypeState {
    override fun invoke(state: CardTypeState): CardTypeState {
        val hasNoSelection = state.selectedInstallment == null
        return when {
            // Without a chosen installment, the selected card option is cleared as well
            hasNoSelection -> state.copy(selectedCardOption = null)

            else -> state
        }
    }
}
