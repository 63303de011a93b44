/*
 * Loads the next page through the activity's viewModel when a downward scroll (dy > 0) leaves the
 * list unable to scroll further down and hasMorePages is true.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import androidx.recyclerview.widget.RecyclerView

internal class ListEntitiesPagingListener(private val activity: ListEntitiesActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
            activity.viewModel.let {
                if (it.hasMorePages()) {
                    it.loadNextPage()
                }
            }
        }
    }
}
