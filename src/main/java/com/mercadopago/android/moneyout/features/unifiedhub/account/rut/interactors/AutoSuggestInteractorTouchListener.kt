/*
 * Uses the same touch-down check as the configurator listener, but reads suggestions from the
 * interactor and shows them through the interactor's presenter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.view.MotionEvent

internal class AutoSuggestInteractorTouchListener(
    private val interactor: AutoSuggestFieldInteractor
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && interactor.suggestions.isNotEmpty()) {
            interactor.presenter.showSuggestions()
        }
    }

}
