/*
 * Forwards each alert button id to the view model, then puts the menu info captured at
 * construction back on the activity for every id, even those the view model ignores.
 */
package com.quanerex.android.singleplayer.billpayments.homev2.delete

import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertListener
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo

class PopUpClickListener(val activity: DeleteDebtActivity, val info: MenuScreenInfo) : GenericAlertListener {
    override fun onAction(id: String) {
        (activity.viewModel as DeleteDebtsViewModel).clickPopUpButton(id)
        activity.menuScreenInfo = info
    }
}
