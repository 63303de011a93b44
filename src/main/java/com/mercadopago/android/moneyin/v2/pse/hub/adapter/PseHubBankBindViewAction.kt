/*
 * Click handler for a PSE hub bank entry, used as a plain no-argument function: when invoked, it
 * logs which bank was selected and then opens the stored deeplink.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.adapter

import android.content.Context
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseHubBank
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

internal class PseHubBankBindViewAction(
    private val analytics: AnalyticsTracker,
    private val bank: PseHubBank,
    private val context: Context,
    private val deeplink: String
) : () -> Unit {
    override fun invoke() {
        // The string template turns the bank name into text, so a null name would be sent as
        // "null".
        analytics.track(
            "/money_in/pse/hub/bank_select",
            hashMapOf("bank_name" to "${bank.name}")
        )
        startDeeplink(context, deeplink)
    }
}
