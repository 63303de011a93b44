/*
 * Forwards a click on an activity item row to the activities flow. The handler comes from the view
 * listener of the adapter's presenter, and its engine performs the event that the clicked item
 * carries.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesItemUiModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesPresenter
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxHandler
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesItemData

internal class ItemHolderClickAction(
    private val adapter: SortActivitiesAdapter
) : (ActivitiesItemUiModel) -> Unit {
    /**
     * The presenter must be an ActivitiesPresenter or the cast throws. A null listener, a model
     * that is not ActivitiesItemData, or a missing event quietly ends the call.
     */
    override fun invoke(it: ActivitiesItemUiModel) {
        (adapter.presenter as ActivitiesPresenter).run {
            (view.listener as ActivitiesFloxHandler?)?.also { handler ->
                (it as? ActivitiesItemData)?.event?.also { event ->
                    handler.engine.performEvent(event)
                }
            }
        }
    }
}
