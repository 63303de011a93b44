/*
 * Custom view that inflates the horizontal card layout into itself and keeps a binding to the
 * inflated views.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.NfcHorizontalCardBinding

internal class NfcHorizontalCardImage(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val horizontalBinding: NfcHorizontalCardBinding

    init {
        // attachToRoot is false, so inflate returns the layout's own root, which is then added and
        // bound by hand; with true it would return this view instead.
        val view =
            LayoutInflater.from(context).inflate(R.layout.nfcpayments_payments_activity_minimalistic_payment_card_horizontal, this, false)
        addView(view)
        horizontalBinding = NfcHorizontalCardBinding.bind(view)
    }
}
