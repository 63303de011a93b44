package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView

// Kind 0 adds an icon view to the row; any other kind collects a text view's accessibility text
internal class PaymentMethodInfoAction(val owner: PaymentMethodInfoRow2, val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * Kind 0 ignores a null argument. Any other kind casts without a null check, so it needs a
     * non-null AndesTextView.
     */
    override fun invoke(p1: Any?) {
        val row = owner
        when (kind) {
            0 -> {
                if (p1 != null) {
                    val view = p1 as View
                    row.binding.iconContainer.root.addView(view)
                }
            }
            else -> {
                val view = p1 as AndesTextView
                row.accessibilityBuffer.append(view.accessibilityText)
            }
        }
    }
}
