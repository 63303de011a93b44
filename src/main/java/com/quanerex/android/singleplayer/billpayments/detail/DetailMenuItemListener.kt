/*
 * Forwards a tapped float-menu item's id and deep link to DetailViewModel.clickButton, ignoring
 * any item that lacks either a deep link or an id.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import com.quanerex.android.singleplayer.billpayments.home.invoices.MenuItemListener

internal class DetailMenuItemListener(private val activity: DetailActivity) : MenuItemListener {

    override fun onMenuItemClick(menuItem: MenuItem) {
        if (menuItem.deepLink != null) {
            menuItem.id?.let {
                (activity.viewModel as DetailViewModel).clickButton(it, menuItem.deepLink)
            }
        }

    }
}
