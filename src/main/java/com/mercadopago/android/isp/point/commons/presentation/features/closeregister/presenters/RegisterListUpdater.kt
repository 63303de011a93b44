/*
 * Shows one page of register close results in a RegistersListActivity, using the presenter's
 * last-page flag to decide whether more can be loaded; calling it with the view either replaces
 * the list or appends the page to the adapter's items.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.view.View
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.RegisterListView

// kind 0 shows the first page of results, any other kind appends the next page
class RegisterListUpdater constructor(private val search: RegisterSearch?, private val presenter: RegisterListPresenter, private val kind: Int) : Function1<RegisterListView, Unit> {

    override operator fun invoke(listener: RegisterListView) {
        when (kind) {
            0 -> {
                // The listener must be a RegistersListActivity, or this cast throws
                // ClassCastException.
                val activity = listener as RegistersListActivity
                activity.showContent()
                // A null search shows an empty list.
                activity.showCloseDates(search?.details ?: ArrayList(), presenter.isLastPage)
            }
            else -> {
                val activity = listener as RegistersListActivity
                activity.showContent()
                val list = search?.details
                val last = presenter.isLastPage
                val adapter = activity.adapter
                val newItems = adapter.buildItems(list)
                val items = adapter.items
                // New rows start at the old size: with 20 existing items and 10 new ones,
                // positions 20 to 29 are notified.
                val start = items.size
                items.addAll(newItems)
                adapter.notifyItemRangeInserted(start, newItems.size)
                // The footer is hidden on the last page so no further load is offered.
                activity.binding.loadMoreFooter.visibility = if (last) View.GONE else View.VISIBLE
                activity.showRegularLayout()
            }
        }
    }

}
