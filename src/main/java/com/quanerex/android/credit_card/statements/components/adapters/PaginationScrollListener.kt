/*
 * Triggers the adapter's loadMore when scrolling comes to rest with the last item in view and no
 * load is already running.
 */
package com.quanerex.android.credit_card.statements.components.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val adapter: MovementsAdapter) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findLastVisibleItemPosition()
        // This is the index of the last item, e.g. 19 for 20 items. It is read from the
        // RecyclerView's own adapter, not from the one passed in.
        val numItems = (recyclerView.adapter?.itemCount ?: 0) - 1
        if (position == numItems && !adapter.loading) {
            adapter.loadMore()
        }
    }
}
