/*
 * Waits for one broadcast, then opens the send-money calculator for the action's user with the
 * activity's call mode and unregisters itself.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListAction
import com.mercadopago.android.multiplayer.fundsmovements.utils.SendMoneyNavigator

class UserSelectionReceiver(val activity: UnifiedContactListActivity, val action: UnifiedContactListAction.ShowUserInteractionScreen): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        SendMoneyNavigator.navigateToSendMoneyCalculator(
            activity,
            action.user,
            activity.mCallMode,
            null,
            null,
            "23"
        )
        // Unregistering here makes the receiver fire once; it must have been registered on this
        // same activity, or Android throws.
        activity.unregisterReceiver(this)
    }

}
