/*
 * Handles both buttons of the cash-count confirmation dialog by reaching the hosting
 * CashCountActivity through the fragment's listener and acting on it directly.
 */
package com.mercadopago.mpos.fcu.features.closeregister.views

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.mercadopago.mpos.fcu.features.closeregister.activities.CashCountActivity

/**
 * Index 0 confirms the cash count and closes the activity; any other index dismisses the dialog.
 */
class ButtonClickListener(private val fragment: CashCountConfirmPaymentFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when {
            index == 0 -> {
                // The listener is read at click time, so a click arriving while it is null does
                // nothing. The cast assumes the host attached in onAttach is a CashCountActivity.
                val callbacks = fragment.listener
                if (callbacks != null) {
                    (callbacks as CashCountActivity).also { activity ->
                        val receiveIntent = Intent()
                        // The extra holds null when amountInput is null.
                        receiveIntent.putExtra("EXTRA_CASH_COUNT", activity.amountInput?.amount)
                        activity.setResult(RESULT_OK, receiveIntent)
                        activity.finish()
                    }
                    return
                }
                return
            }

            else -> {
                val callbacks = fragment.listener
                // Dismisses the activity's dialog only when both the listener and pointDialog are
                // set.
                if (callbacks != null) {
                    (callbacks as CashCountActivity).pointDialog?.dismiss()
                }
            }
        }
    }

}
