/*
 * On a touch down, opens suggestions through the configurator's presenter. The touch is ignored
 * when there are no suggestions, and every other motion action is ignored too.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import android.view.MotionEvent

internal class AutoSuggestConfiguratorTouchListener(
    private val configurator: AutoSuggestFieldConfigurator
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && configurator.suggestions.isNotEmpty()) {
            configurator.presenter.showSuggestions()
        }
    }

}
