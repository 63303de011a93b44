/*
 * Observes two LiveData streams with one class, switched by type. Type 0 gets the view model's
 * state and, when it has both rows and paging info, builds the adapter through the view model. It
 * then gives the recycler a linear layout manager, a scroll listener that asks for the next page,
 * and a divider. Any other type gets the Boolean loading flag and shows or hides the progress bar.
 * The casts rely on each instance being registered on the matching stream; a mismatch throws
 * ClassCastException.
 */
package com.mercadopago.android.prepaid.mvvm.pagedlistdisplay

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.prepaid.common.widgets.PrepaidListDividerDecoration

class PagedListDisplayObserver(val activity: PagedListDisplayActivity, val type: Int = 0) : Observer<Any?> {

    // Type 0 observes the model state, any other type the loading state.
    override fun onChanged(t: Any?) {
        when(type) {
            0 -> {
                val pagedListDisplayModel = t as PagedListDisplayModel
                val rows = pagedListDisplayModel.rows
                val pagingInfo = pagedListDisplayModel.pagingInfo

                val position = PagedListDisplayActivity.DEFAULT_POSITION

                // If either value is missing, nothing is rendered and the list stays empty.
                if (rows != null && pagingInfo != null) {
                    // Rows
                    activity.rowsAdapter = (activity.viewModel as PagedListDisplayViewModel).getAdapter(activity, false, rows, pagingInfo.pagingUrl)
                    activity.recyclerView.layoutManager = LinearLayoutManager(activity)
                    // The listener reads activity.rowsAdapter, which is assigned just above.
                    activity.recyclerView.addOnScrollListener(PagedListScrollListener(activity.recyclerView.layoutManager as LinearLayoutManager, activity))
                    activity.recyclerView.addItemDecoration(PrepaidListDividerDecoration(activity))
                    activity.recyclerView.adapter = activity.rowsAdapter
                }
            }
            else -> {
                val loading = t as Boolean
                activity.progressBar.visibility = if(loading) View.VISIBLE else View.GONE
            }
        }
    }
}
