/*
 * Handles taps on the floating menu of the delete-debts screen: an item with a deep link goes to
 * the view model to be opened, and one without shows the invoices captured at construction.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.MenuItemListener
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo

class FloatMenuItemListener(
    val activity: DeleteDebtActivity,
    val info: InvoicesScreenInfo
) : MenuItemListener {
    override fun onMenuItemClick(menuItem: MenuItem) {
        menuItem.deepLink?.run {
            (activity.viewModel as DeleteDebtsViewModel).clickMenuItem(this)
        } ?: run {
            activity.showInvoices(info)
        }
    }
}
