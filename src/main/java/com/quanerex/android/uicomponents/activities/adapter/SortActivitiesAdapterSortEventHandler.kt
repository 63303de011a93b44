/*
 * Turns an ActivitiesSortEvent from the sort adapter into an onSort() call on the sort view's
 * listener, ignoring the event's contents.
 */
package com.quanerex.android.uicomponents.activities.adapter

import com.quanerex.android.uicomponents.activities.ActivitiesSortEvent
import com.quanerex.android.uicomponents.activities.ActivitiesSortPresenter

internal class SortActivitiesAdapterSortEventHandler(private val adapter: SortActivitiesAdapter) : Function1<ActivitiesSortEvent, Unit> {

    /**
     * Throws ClassCastException if the presenter is not an ActivitiesSortPresenter; a null
     * listener makes this a no-op.
     */
    override fun invoke(event: ActivitiesSortEvent) {
        (adapter.presenter as ActivitiesSortPresenter)
            .view.listener
            ?.onSort()
    }
}
