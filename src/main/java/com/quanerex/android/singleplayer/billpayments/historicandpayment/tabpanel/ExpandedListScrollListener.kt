package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible

class ExpandedListScrollListener(val fragment: GenericExpandedListFragment<GenericExpandedListViewModel>) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val fragment = fragment
        // Scrolling up shows the search bar; scrolling down hides it only when i1() is above
        // zero.
        if (dy < 0) {
            fragment.binding?.searchBar?.let { it.isVisible = true }
        } else if (dy > 0 && fragment.layoutManager.i1() > 0) {
            fragment.binding?.searchBar?.let { it.isVisible = false }
        }
    }
}
