/*
 * Handles taps on the floating menu: an item with a deep link goes to
 * InvoicesViewModel.clickMenuItem, and an item without one shows the InvoicesScreenInfo given at
 * construction.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.InvoicesScreenInfo

class InvoicesMenuItemListener(val activity: InvoicesActivity, val info: InvoicesScreenInfo) :
    MenuItemListener {

    override fun onMenuItemClick(menuItem: MenuItem) {
        menuItem.deepLink?.let {
            (activity.viewModel as InvoicesViewModel).clickMenuItem(it)
        } ?: run {
            activity.showScreenInfo(info)
        }
    }
}
