package com.mercadopago.android.prepaid.mvvm.pagedlistdisplay

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagedListScrollListener(private val layoutManager: LinearLayoutManager, private val activity: PagedListDisplayActivity) : RecyclerView.OnScrollListener(){

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var visibleItemCount = layoutManager.T()
        val currentPosition = layoutManager.k1()

        (activity.viewModel as PagedListDisplayViewModel).run {
            //The user is at the end of the list and no page is being loaded, calls fetch API.
            if(isLoading().value == false && currentPosition == visibleItemCount-1 && newState == RecyclerView.SCROLL_STATE_IDLE){
                // This runs only once scrolling settles, and the loading flag blocks repeats until
                // the request returns.
                fetchNextPage(activity.rowsAdapter)
            }
        }
    }
}
