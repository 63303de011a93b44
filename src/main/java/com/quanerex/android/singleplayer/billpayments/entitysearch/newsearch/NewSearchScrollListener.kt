/*
 * Starts paging from scroll events, through the activity's view model, which is cast to
 * SearchEntitiesSegmentsViewModel.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel

// Requests the next page once the list is scrolled down to its end.
class NewSearchScrollListener(val activity: NewSearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, x: Int, dy: Int) {
        // Only a downward scroll (dy > 0) that can no longer move down, with hasMorePages true,
        // requests a page.
        if ((dy > 0) &&
            !recyclerView.canScrollVertically(1) &&
            (activity.viewModel as SearchEntitiesSegmentsViewModel).hasMorePages()) {
            (activity.viewModel as SearchEntitiesSegmentsViewModel).loadNextPage()
        }
    }
}
