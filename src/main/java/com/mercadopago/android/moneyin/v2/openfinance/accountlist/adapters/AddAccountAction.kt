/*
 * Click handler for an add-account action in the account list. When invoked, it records a tracking
 * event with no extra data and then opens the action's deeplink from the given context, without
 * waiting for a result.
 */
package com.mercadopago.android.moneyin.v2.openfinance.accountlist.adapters

import android.content.Context
import com.quanerex.android.credits.ui_components.components.utils.DeeplinkUtils
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.openfinance.accountlist.model.AccountListAction

internal class AddAccountAction(
    private val analytics: TrackingUtils,
    private val context: Context,
    private val action: AccountListAction
) : () -> Unit {

    override fun invoke() {
        analytics.track("/money_in/open_finance/hub/add_account", null)
        DeeplinkUtils.openDeeplink(
            context,
            action.deeplink
        )
    }
}
