/*
 * Custom view that inflates the vertical card layout into itself and keeps a binding to the
 * inflated views, in the same way as the horizontal card.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.NfcVerticalCardBinding

internal class NfcVerticalCardImage(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val verticalBinding: NfcVerticalCardBinding

    init {
        // Inflating with attachToRoot false returns the layout root itself, so it can be added as
        // a child here.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.nfcpayments_payments_activity_minimalistic_payment_card_vertical,
                this,
                false
            )
        addView(view)
        // The binding is made from the inflated root, which must match the binding's layout.
        verticalBinding = NfcVerticalCardBinding.bind(view)
    }
}
