/*
 * Turns an ActivitiesFilterEvent from the sort adapter into an onFilter() call on the sort view's
 * listener; the event's contents are ignored.
 */
package com.quanerex.android.uicomponents.activities.adapter

import com.quanerex.android.uicomponents.activities.ActivitiesFilterEvent
import com.quanerex.android.uicomponents.activities.ActivitiesSortPresenter

internal class SortActivitiesAdapterFilterEventHandler(private val adapter: SortActivitiesAdapter) : Function1<ActivitiesFilterEvent, Unit> {

    /**
     * Throws ClassCastException if the presenter is not an ActivitiesSortPresenter; a null
     * listener makes this a no-op.
     */
    override fun invoke(event: ActivitiesFilterEvent) {
        (adapter.presenter as ActivitiesSortPresenter)
            .view.listener
            ?.onFilter()
    }
}
