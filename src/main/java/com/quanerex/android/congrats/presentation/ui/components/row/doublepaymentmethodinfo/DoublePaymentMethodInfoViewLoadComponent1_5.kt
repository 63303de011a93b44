package com.quanerex.android.congrats.presentation.ui.components.row.doublepaymentmethodinfo

import com.quanerex.android.andesui.textview.AndesTextView

/**
 * Appends the accessibility text of a text view to the owner's accessibility builder.
 */
internal class DoublePaymentMethodInfoViewLoadComponent1_5(
    val owner: DoublePaymentMethodInfoView
) : (AndesTextView) -> Unit {

    /**
     * Appended with no separator, so any spacing between parts must come from the accessibility
     * texts themselves.
     */
    override fun invoke(andesTextView: AndesTextView) {
        owner.accessibilityBuilder.append(andesTextView.accessibilityText)
    }
}
