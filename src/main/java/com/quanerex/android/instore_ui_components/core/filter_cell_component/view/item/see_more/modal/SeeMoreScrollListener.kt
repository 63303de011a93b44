/*
 * Requests a print from the modal's print listener each time its list comes to rest after
 * scrolling; with no listener set, nothing happens.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more.modal

import androidx.recyclerview.widget.RecyclerView

class SeeMoreScrollListener(private val seeMoreModalView: FilterCellSeeMoreModalViewImp) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            seeMoreModalView.printListener?.dispatchPrintRequest()
        }
    }
}
