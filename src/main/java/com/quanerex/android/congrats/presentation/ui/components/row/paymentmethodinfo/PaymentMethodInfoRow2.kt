/*
 * A horizontal, focusable row that inflates and attaches its binding at construction and is read
 * as one element. Its description combines a label, the amount and type child rows, and text
 * collected in accessibilityBuffer.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import com.google.android.gms.internal.mlkit_vision_common.r
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.congrats.databinding.PaymentMethodViewBinding

internal class PaymentMethodInfoRow2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var label: String? = null
    var typeRow: PaymentMethodTypeRow? = null
    var amountRow: PaymentResultAmountRow? = null

    val binding: PaymentMethodViewBinding =
        PaymentMethodViewBinding.inflateAndAttach(LayoutInflater.from(context), this, true)

    /**
     * PaymentMethodInfoAction with a non-zero kind appends a text view's accessibility text here,
     * so the buffer grows with each such call.
     */
    val accessibilityBuffer = StringBuilder()

    init {
        orientation = HORIZONTAL
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // A null label gives an empty first part, followed by a line break, then the amount row,
        // the type row and the buffer on one line.
        return "${label ?: ""} \n ${r.c(amountRow)} ${r.c(typeRow)} $accessibilityBuffer"
    }
}
