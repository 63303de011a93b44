/*
 * Handles a tap on an empty-state row by reaching the activities component's listener through the
 * adapter's controller and having its Flox perform the event held in the row's data; with no
 * listener, no matching data or no event, the tap does nothing.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

import com.quanerex.android.cardscomponents.components.activities.ActivitiesController
import com.quanerex.android.cardscomponents.components.activities.ActivitiesEmpty
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesEmptyData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesFloxListener

internal class SortActivitiesEmptyHolderClick(
    private val adapter: SortActivitiesAdapter
) : Function1<ActivitiesEmpty, Unit> {

    // Forwards the clicked row's Flox event, if any, to the listener's Flox.
    override operator fun invoke(it: ActivitiesEmpty) {
        // Precondition: the adapter's controller is an ActivitiesController; any other type throws
        // ClassCastException here.
        val controller = adapter.controller as ActivitiesController
        val listener = controller.component.listener
        if (listener != null) {
            val floxListener = listener as ActivitiesFloxListener
            // A row that is not ActivitiesEmptyData becomes null, which ends the click with no
            // effect.
            val data = it as? ActivitiesEmptyData
            val event = data?.event
            if (event != null) {
                floxListener.flox.performEvent(event)
            }
        }
    }
}
