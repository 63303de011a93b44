/*
 * Loads the current selection and rebuilds the card type screen state from it, then records a load
 * event. Any failure other than cancellation turns into an error effect and leaves the state
 * unchanged.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.effect.CardTypeEffect
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.state.CardTypeState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

private suspend fun CardTypeViewModel.getPaymentOptions() {
    try {
        val selection = selectionSource.selection()
        val plans = selection.plans()
        val installmentPlan = plans.installmentPlan()
        // A missing installment plan gives an empty list rather than null, so the state always
        // holds a list.
        val installments = installmentPlan?.installments() ?: emptyList()
        val selectedCardType = selection.cardType()
        // Stays null when no card type is chosen or when no payment option matches it.
        val selectedOption = selectedCardType?.let { cardType ->
            plans.paymentOptions().firstOrNull { it.cardType() == cardType }
        }
        val siteId = SiteId.valueOf(selection.siteId())
        val currency = currencyOf(selection.currency())
        val country = countryOf(selection.country())
        val amount = selection.amount()
        // The previous state is replaced by a freshly built one
        _uiState.update {
            CardTypeState(
                siteId = siteId,
                currency = currency,
                country = country,
                plans = plans,
                amount = amount,
                formattedAmount = formatAmount(amount, country),
                installments = installments,
                selectedOption = selectedOption
            )
        }
        // Runs only after the state update succeeds, so a failure above skips it.
        analytics.recordLoaded()
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error.
        if (exception is CancellationException) {
            throw exception
        }
        emitEffect(
            CardTypeEffect.ErrorEffect
        )
    }
}
