/*
 * Forwards a click on the footer row to the activities flow. It looks up the handler through the
 * adapter's presenter and that presenter's view listener, then performs the footer model's event
 * on the handler's engine.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesFooterUiModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesPresenter
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxHandler
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFooterData

internal class FooterHolderClickAction(
    private val adapter: SortActivitiesAdapter
) : (ActivitiesFooterUiModel) -> Unit {
    /**
     * A presenter of any other type makes the cast throw. Nothing runs when the listener is null,
     * the model is not ActivitiesFooterData, or its event is null.
     */
    override fun invoke(it: ActivitiesFooterUiModel) {
        (adapter.presenter as ActivitiesPresenter).run {
            (view.listener as ActivitiesFloxHandler?)?.also { handler ->
                (it as? ActivitiesFooterData)?.event?.also { event ->
                    handler.engine.performEvent(event)
                }
            }
        }
    }
}
