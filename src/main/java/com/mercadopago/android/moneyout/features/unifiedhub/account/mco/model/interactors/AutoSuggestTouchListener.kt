/*
 * On a touch down, asks the interactor's view to show suggestions, but only when the interactor
 * already holds at least one suggestion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

import android.view.MotionEvent

internal class AutoSuggestTouchListener(
    private val interactor: AutoSuggestFieldInteractor
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && interactor.suggestions.isNotEmpty()) {
            interactor.view.showSuggestions()
        }
    }

}
