package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Appends the accessibility text of a text view to the owner's accessibility builder.
 */
internal class PaymentMethodInfoViewLoadComponent1_4(
    val owner: PaymentMethodInfoView
) : (AndesTextView) -> Unit {

    /**
     * Appended with no separator, so spacing between parts must come from the accessibility texts
     * themselves.
     */
    override fun invoke(andesTextView: AndesTextView) {
        owner.accessibilityBuilder.append(andesTextView.accessibilityText)
    }
}
