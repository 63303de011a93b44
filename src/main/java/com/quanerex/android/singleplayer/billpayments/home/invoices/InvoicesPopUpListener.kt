/*
 * Passes a pop-up button id to InvoicesViewModel.clickPopUpButton, then stores the MenuScreenInfo
 * captured at construction as the activity's menu info.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices

import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertListener
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo

class InvoicesPopUpListener(val activity: InvoicesActivity, val info: MenuScreenInfo): GenericAlertListener {
    override fun onAction(id: String) {
        (activity.viewModel as InvoicesViewModel).clickPopUpButton(id)
        activity.menuScreenInfo = info
    }
}
