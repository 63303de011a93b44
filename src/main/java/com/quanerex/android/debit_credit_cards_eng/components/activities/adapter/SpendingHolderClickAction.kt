/*
 * Forwards a click on a spending row to the activities flow. It gets the handler from the view
 * listener of the adapter's presenter, then has the handler's engine perform the event stored in
 * the clicked spending model.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesPresenter
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesSpendingUiModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxHandler
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesSpendingItemData

internal class SpendingHolderClickAction(
    private val adapter: SortActivitiesAdapter
) : (ActivitiesSpendingUiModel) -> Unit {
    /**
     * The hard cast throws if the presenter is not an ActivitiesPresenter. A null listener, a
     * model that is not ActivitiesSpendingItemData, or a null event means no event is performed.
     */
    override fun invoke(it: ActivitiesSpendingUiModel) {
        (adapter.presenter as ActivitiesPresenter).run {
            (view.listener as ActivitiesFloxHandler?)?.also { handler ->
                (it as? ActivitiesSpendingItemData)?.event?.also { event ->
                    handler.engine.performEvent(event)
                }
            }
        }
    }
}
