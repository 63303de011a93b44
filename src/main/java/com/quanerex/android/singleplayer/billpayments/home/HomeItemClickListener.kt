/*
 * Routes a clicked item to a HomeViewModel method chosen by kind. Kind 0 sends the whole DebtsItem
 * to itemClick. Kinds 1 and 2 send its deepLink to clickButton or clickActivity. Any other kind
 * sends a HomeButtonsItems deepLink, together with its id, to clickDynamicButtonTrack.
 * HomeStateObserver creates kind 0 for invoices, 1 for schedules and 2 for activities.
 */
package com.quanerex.android.singleplayer.billpayments.home

import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemClickListener
import com.quanerex.android.singleplayer.billpayments.home.dto.DebtsItem
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeButtonsItems

/**
 * Forwards item clicks to the home view model; [kind] selects the action.
 */
class HomeItemClickListener(val activity: HomeActivity, val kind: Int) : ItemClickListener {
    override fun onItemClick(value: Any) {
        // Both activity.viewModel and value are cast without checks, so a value of the wrong type
        // for the kind throws ClassCastException.
        when (kind) {
            0 -> {
                (activity.viewModel as HomeViewModel).itemClick(value as DebtsItem)
            }
            1 -> {
                val item: ListItem = value as DebtsItem
                // An item without a deepLink is ignored here, as it is in the other two link
                // branches.
                item.deepLink?.let {
                    (activity.viewModel as HomeViewModel).clickButton(it)
                }
            }
            2 -> {
                val item: ListItem = value as DebtsItem
                item.deepLink?.let {
                    (activity.viewModel as HomeViewModel).clickActivity(it)
                }
            }
            else -> {
                val item: ListItem = value as HomeButtonsItems
                item.deepLink?.let {
                    (activity.viewModel as HomeViewModel).clickDynamicButtonTrack(it, item.id)
                }
            }
        }
    }
}
