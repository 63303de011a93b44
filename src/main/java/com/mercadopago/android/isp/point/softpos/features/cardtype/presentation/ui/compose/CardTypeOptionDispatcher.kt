/*
 * Handles a card option tap: it launches showInstallmentSheet for that option in the given scope,
 * then dispatches CardTypeIntent.SelectPaymentOption.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.modal.b
import com.mercadopago.android.isp.point.softpos.commons.domain.model.CardOption
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CardTypeOptionDispatcher(
    private val scope: CoroutineScope,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val stateModal: b,
    private val installmentListVisibility: MutableState<Boolean>,
) : (CardOption) -> Unit {

    override operator fun invoke(option: CardOption) {
        // launch returns without waiting, so the intent below is dispatched even while the sheet
        // call is suspended or if the scope is already cancelled.
        scope.launch {
            showInstallmentSheet(option, stateModal, installmentListVisibility)
        }
        onDispatchIntent(CardTypeIntent.SelectPaymentOption(option))
    }
}
