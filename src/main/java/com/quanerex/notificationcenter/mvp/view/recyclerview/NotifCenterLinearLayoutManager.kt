/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown while laying out children
 * and reports it to error tracking.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.app_monitoring.core.AppMonitoring

class NotifCenterLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Only IndexOutOfBoundsException is caught and reported; any other exception from the layout
     * pass still propagates.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (exception: IndexOutOfBoundsException) {
            // Report the layout failure instead of crashing
            AppMonitoring.errorTracking.addCustomError(Throwable("Error when animating items in the RecyclerView", exception))
        }
    }
}
