/*
 * Click handler for one listed bank account. When invoked, it records a selection event tagged
 * with the account's id and then opens the account's deeplink, expecting a result back.
 */
package com.mercadopago.android.moneyin.v2.openfinance.accountlist.adapters

import android.app.Activity
import android.content.Context
import com.quanerex.android.credits.ui_components.components.utils.DeeplinkUtils
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.model.Account

internal class AccountSelectAction(
    private val context: Context,
    private val analytics: TrackingUtils,
    private val account: Account
) : () -> Unit {

    override fun invoke() {
        // The context must be an Activity, because starting for a result needs one; any other
        // context makes this cast throw ClassCastException.
        val activity = context as Activity
        val data = hashMapOf("account_id" to account.accountId)
        analytics.track("/money_in/open_finance/hub/select", data)
        DeeplinkUtils.startDeeplinkForResult(activity, account.deeplink, 3)
    }
}
