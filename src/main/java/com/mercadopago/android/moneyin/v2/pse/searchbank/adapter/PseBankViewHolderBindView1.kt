package com.mercadopago.android.moneyin.v2.pse.searchbank.adapter

import android.app.Activity
import android.content.Context
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseBank
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

/**
 * Register an analytics event every time the user clicks in a bank and open the bank's deeplink.
 */
internal class PseBankViewHolderBindView1(
    private val analytics: AnalyticsTracker,
    private val bank: PseBank,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        analytics.trackEvent("/money_in/pse/bank_search/select", hashMapOf("bank_name" to bank.name))
        // The cast throws ClassCastException if the context is not an Activity, and by then the
        // selection event has already been tracked.
        val activity = context as Activity
        startDeeplink(activity, bank.deeplink)
    }
}
