/*
 * Applies a fetched page to RegistersListActivity, which arrives as p1. Id 0 shows the page's
 * shifts through showCloseDates. Any other id appends the shifts to the existing adapter items and
 * shows or hides the load-more button. Both paths ask the presenter whether the last page has been
 * reached.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import android.view.View.GONE
import android.view.View.VISIBLE
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterLayoutView
import com.mercadopago.mpos.fcu.features.closeregister.vo.RegisterSearch

class RegisterListUpdateCallback(val data: RegisterSearch?, val presenter: RegisterListPresenter, val callbackId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val view = p1 as CloseRegisterLayoutView
        when (callbackId) {
            0 -> {
                (view as RegistersListActivity).run {
                    showContent()
                    showCloseDates(
                        shifts = data?.details ?: mutableListOf(),
                        lastPage = this@RegisterListUpdateCallback.presenter.isLastPage()
                    )
                }
            }
            else -> {
                (view as RegistersListActivity).run {
                    showContent()
                    val temporalList = data?.details
                    // isLastPage reads presenter.registers.last(), not data, so its answer depends
                    // on what the presenter holds when this runs.
                    val lastPage = this@RegisterListUpdateCallback.presenter.isLastPage()
                    adapter.run {
                        val itemsToAdd = buildItems(temporalList)
                        // New items start at the old size: with 10 items and 5 added,
                        // notifyItemRangeInserted(10, 5) is called.
                        val positionStart = items.size
                        items.addAll(itemsToAdd)
                        notifyItemRangeInserted(positionStart, itemsToAdd.size)
                    }
                    // GONE hides the button and frees its space once the last page is reached.
                    binding.loadMoreButton.visibility = if (lastPage) GONE else VISIBLE
                    showRegularLayout()
                }
            }
        }
    }
}
