/*
 * Gets the icon prefetch result and shows the activity's main image whatever the result; onCreate
 * must already have bound that view.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view

import android.view.View

import com.quanerex.android.nfcpayments.flows.util.ResourceResult

class OutOfStrategyCallback(private val activity: NfcOutOfStrategyActivity) : (ResourceResult) -> Unit {

    override fun invoke(result: ResourceResult) {
        when (result) {
            is ResourceResult.Success -> activity.mainImageView.visibility = View.VISIBLE
            else -> activity.mainImageView.visibility = View.VISIBLE
        }
    }
}
