/*
 * Forwards a click on an empty-state row to the activities flow. It reaches the handler through
 * the adapter's presenter and its view listener, then has the handler's engine perform the event
 * held by the clicked model.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesPresenter
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesUiModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesEmptyData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesFloxHandler

internal class EmptyHolderClickAction(
    private val adapter: SortActivitiesAdapter
) : (ActivitiesUiModel) -> Unit {
    /**
     * The presenter cast throws when the presenter is not an ActivitiesPresenter. A null listener,
     * a model that is not ActivitiesEmptyData, or a null event skips the event.
     */
    override fun invoke(it: ActivitiesUiModel) {
        (adapter.presenter as ActivitiesPresenter).run {
            (view.listener as ActivitiesFloxHandler?)?.also { handler ->
                (it as? ActivitiesEmptyData)?.event?.also { event ->
                    handler.engine.performEvent(event)
                }
            }
        }
    }
}
