/*
 * Bottom sheet dialog that forwards every click it receives as a listener to
 * PaymentDomain.onActionClick, doing nothing while no listener is set.
 */
package com.quanerex.android.nfcpayments.core.payment.domain

import android.content.Context
import android.view.View
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentBottomSheet(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    var button: Button? = null
    var listener: PaymentDomain? = null

    override fun onClick(view: View?) {
        listener?.onActionClick()
    }
}
