/*
 * Horizontal row for the congrats total that groups its label, amount and a nested
 * PaymentMethodInfoView into one focusable accessibility node. The three fields are assigned from
 * outside, and getContentDescription reads them in label, amount, payment-method order, separated
 * by newlines.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.totalinfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo.PaymentMethodInfoView

/**
 * A View containing a Total of the congrats. It shows:
 * - the TotalInfo label.
 * - the total amount.
 * - the inner [PaymentMethodInfoView].
 */
class TotalInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var labelView: AndesTextView? = null
    var amountView: AndesMoneyAmount? = null
    var paymentMethodInfoView: PaymentMethodInfoView? = null

    init {
        orientation = HORIZONTAL
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // A null labelView contributes an empty string; the amount and nested-view parts come from
        // c on each field.
        return "${labelView?.accessibilityText ?: ""} \n ${amountView.c()} \n ${paymentMethodInfoView.c()}"
    }
}
