/*
 * Passes the account set it was built with to the activity's selectAccount when a broadcast
 * arrives, then unregisters itself, so each registration delivers at most one selection.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts

class AccountsReceiver(
    private val activity: UnifiedContactListActivity,
    private val accounts: Accounts
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.selectAccount(accounts)
        activity.unregisterReceiver(this)
    }
}
