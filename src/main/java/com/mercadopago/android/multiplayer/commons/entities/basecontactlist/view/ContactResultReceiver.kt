/*
 * Forwards the user, flow id and currency id fixed at construction to the activity when a
 * broadcast arrives, then dismisses the activity's bottom sheet.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User

class ContactResultReceiver(
    private val activity: BaseContactListActivity<BaseViewModel>,
    private val user: User,
    private val flowId: String,
    private val currencyId: String
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        activity.onUserContactAdded(user, flowId, currencyId)
        activity.bottomSheet.dismiss()
        // Unregistering here ends delivery after the first broadcast handled.
        activity.unregisterReceiver(this)
    }
}
