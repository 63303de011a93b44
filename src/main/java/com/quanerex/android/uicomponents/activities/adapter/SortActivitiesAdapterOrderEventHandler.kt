/*
 * Turns an ActivitiesOrderEvent from the sort adapter into an onOrder() call on the sort view's
 * listener; the event's contents are ignored.
 */
package com.quanerex.android.uicomponents.activities.adapter

import com.quanerex.android.uicomponents.activities.ActivitiesOrderEvent
import com.quanerex.android.uicomponents.activities.ActivitiesSortPresenter

internal class SortActivitiesAdapterOrderEventHandler(private val adapter: SortActivitiesAdapter) : Function1<ActivitiesOrderEvent, Unit> {

    /**
     * Throws ClassCastException if the presenter is not an ActivitiesSortPresenter; a null
     * listener makes this a no-op.
     */
    override fun invoke(event: ActivitiesOrderEvent) {
        (adapter.presenter as ActivitiesSortPresenter)
            .view.listener
            ?.onOrder()
    }
}
