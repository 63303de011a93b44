/*
 * Implements OdrListener with empty completion and error handlers, so it can be passed where a
 * listener is required and both outcomes are ignored.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import com.quanerex.android.cardscomponents.utils.odr.OdrListener

internal class NoOpResourceCallback : OdrListener {
    override fun onComplete() {
        // No operation
    }

    override fun onError(icon: String, throwable: Throwable?) {
        // No operation
    }
}
