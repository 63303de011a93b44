package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.g

class ExpandedListScrollListener(val fragment: GenericExpandedListFragment<GenericExpandedListViewModel>) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val fragment = fragment
        // Scrolling up runs g.e on the search bar; scrolling down runs g.c only when i1() is above
        // zero.
        if (dy < 0) {
            fragment.binding?.searchBar?.let { g.e(it) }
        } else if (dy > 0 && fragment.layoutManager.i1() > 0) {
            fragment.binding?.searchBar?.let { g.c(it) }
        }
    }
}
