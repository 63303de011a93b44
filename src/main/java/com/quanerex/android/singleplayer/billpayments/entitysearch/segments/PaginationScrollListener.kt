/*
 * Loads the next page of results when the user scrolls down and the list cannot scroll any
 * further, but only if the view model reports that more pages remain.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val activity: SearchEntitiesSegmentsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            if ((activity.viewModel as SearchEntitiesSegmentsViewModel).hasMorePages()) {
                (activity.viewModel as SearchEntitiesSegmentsViewModel).loadNextPage()
            }
        }
    }
}
