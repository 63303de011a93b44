/*
 * Click listener shared by the confirm and cancel buttons of CashCountConfirmPaymentFragment, with
 * kind fixed per button. Kind 0 sends the typed amount back to the host activity and finishes it,
 * and any other kind dismisses the host's dialog.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CashCountActivity

/**
 * Handles the confirm dialog buttons; [kind] 0 confirms the cash count, any other value dismisses the dialog.
 */
class CashCountClickListener(
    val fragment: CashCountConfirmPaymentFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // If the fragment has no listener yet, the click does nothing. A listener that is
                // not a CashCountActivity throws ClassCastException.
                fragment.listener?.let {
                    it as CashCountActivity
                    // When amountInput is null, the extra is stored as null and RESULT_OK is still
                    // returned.
                    val intent = Intent().putExtra("EXTRA_CASH_COUNT", it.amountInput?.amount)
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
            else -> {
                fragment.listener?.let {
                    (it as CashCountActivity).pointDialog?.dismiss()
                }
            }
        }
    }
}
