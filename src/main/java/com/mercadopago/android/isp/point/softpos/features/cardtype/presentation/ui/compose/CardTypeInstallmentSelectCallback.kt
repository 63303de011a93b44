/*
 * Turns an installment choice into two effects: it dispatches CardTypeIntent.SelectInstallment at
 * once, then launches a coroutine in the given scope that runs hideInstallmentSheet with the
 * shared modal state and visibility flag.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CardTypeInstallmentSelectCallback(
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val scope: CoroutineScope,
    private val stateModal: b,
    private val installmentListVisibility: MutableState<Boolean>,
) : (InstallmentModel) -> Unit {

    override operator fun invoke(installment: InstallmentModel) {
        onDispatchIntent(CardTypeIntent.SelectInstallment(installment))
        // launch does not wait for the helper, so the intent is already sent; if scope is
        // cancelled first, the helper may not run and the flag keeps its value.
        scope.launch {
            hideInstallmentSheet(stateModal, installmentListVisibility)
        }
    }
}
