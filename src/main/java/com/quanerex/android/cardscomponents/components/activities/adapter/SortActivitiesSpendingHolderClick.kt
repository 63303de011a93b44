/*
 * Handles a tap on a spending row by reaching the activities component's listener through the
 * adapter's controller and having its Flox perform the event held in the row's data; with no
 * listener, no matching data or no event, the tap does nothing.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

import com.quanerex.android.cardscomponents.components.activities.ActivitiesController
import com.quanerex.android.cardscomponents.components.activities.ActivitiesSpendingItem
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesFloxListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesSpendingItemData

internal class SortActivitiesSpendingHolderClick(
    private val adapter: SortActivitiesAdapter
) : Function1<ActivitiesSpendingItem, Unit> {

    // Forwards the clicked row's Flox event, if any, to the listener's Flox.
    override operator fun invoke(it: ActivitiesSpendingItem) {
        // Precondition: the adapter's controller is an ActivitiesController; any other type throws
        // ClassCastException here.
        val controller = adapter.controller as ActivitiesController
        val listener = controller.component.listener
        if (listener != null) {
            val floxListener = listener as ActivitiesFloxListener
            // A spending row that is not ActivitiesSpendingItemData becomes null, which ends the
            // click with no effect.
            val data = it as? ActivitiesSpendingItemData
            val event = data?.event
            if (event != null) {
                floxListener.flox.performEvent(event)
            }
        }
    }
}
