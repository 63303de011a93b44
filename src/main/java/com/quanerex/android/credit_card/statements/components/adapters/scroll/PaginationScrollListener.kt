/*
 * Requests the next page of rows when scrolling stops with the last item in view. It writes an
 * incremented page number into Flox storage and then fires the stored event through Flox. The
 * adapter's isLoading and isActive flags gate each request, and currentPage mirrors the stored
 * value after each write.
 */
package com.quanerex.android.credit_card.statements.components.adapters.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.components.adapters.RowsAdapter
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class PaginationScrollListener(val adapter: RowsAdapter, val flox: Flox, val event: FloxEvent<*>?) :
    RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, so the first request stores page 1.
     */
    var currentPage = 0

    companion object {
        const val PAGINATION_STATEMENT_CURRENT_PAGE = "credits_statements_current_page"
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast assumes a LinearLayoutManager; any other layout manager throws here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.j1()
            // With no adapter the count is 0, so the check below compares against -1; with 20
            // items it compares against index 19.
            val totalItemCount = recyclerView.adapter?.itemCount?:0
            // Request the next page once the last item is reached
            if (lastVisiblePosition == totalItemCount - 1) {
                if(!adapter.isLoading && adapter.isActive) {
                    // With a null event nothing happens and the page number is not advanced.
                    event?.let {
                        flox.storage.merge(mutableMapOf(PAGINATION_STATEMENT_CURRENT_PAGE to currentPage + 1))
                        // Reads back the merged value, so 0 becomes 1, then 2 on the next trigger;
                        // the stored value must be an Int for this cast.
                        currentPage = flox.storage.read(PAGINATION_STATEMENT_CURRENT_PAGE) as Int
                        (flox.storage.read(PAGINATION_STATEMENT_CURRENT_PAGE)).toString()
                        flox.performEvent(it)
                    }
                }
            }
        }
    }
}
