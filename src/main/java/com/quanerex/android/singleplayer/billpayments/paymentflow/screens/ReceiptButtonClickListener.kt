/*
 * A click listener that forwards a click to ReceiptFragment.handleButtonClick with the clicked
 * view's context and the bound Button.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

class ReceiptButtonClickListener(
    private val fragment: ReceiptFragment,
    private val button: Button,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(btn: View) {
        // Every action value, 0 or any other, ends in the same handleButtonClick call.
        when (action) {
            0 -> fragment.handleButtonClick(btn.context, button)
            else -> fragment.handleButtonClick(btn.context, button)
        }
    }
}
