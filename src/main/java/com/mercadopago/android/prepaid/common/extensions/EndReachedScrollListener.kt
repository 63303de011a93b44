/*
 * Calls onEndReached when scrolling comes to rest with the list's last item visible, unless
 * isLoading reports true.
 */
package com.mercadopago.android.prepaid.common.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndReachedScrollListener(
    private val recyclerView: RecyclerView,
    private val isLoading: () -> Boolean?,
    private val onEndReached: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Positions are read from the list this listener was created for
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount: Int = layoutManager.itemCount
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()

        // A null from isLoading counts as not loading, so it does not block the callback.
        if (isLoading() == true) return
        // With 20 items, the callback fires only when position 19 is the last visible one and the
        // state is idle, not while dragging or settling.
        if (lastVisibleItemPosition == totalItemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            onEndReached.invoke()
        }
    }
}
