package com.quanerex.android.congrats.presentation.ui.components.row.doublepaymentmethodinfo

import android.view.View

/**
 * Adds a loaded child view to the content container of [DoublePaymentMethodInfoView].
 */
internal class DoublePaymentMethodInfoViewLoadComponent1_1(
    val owner: DoublePaymentMethodInfoView
) : (View?) -> Unit {

    /**
     * A null view means nothing was loaded, so it is skipped and addView never receives null.
     */
    override fun invoke(it: View?) {
        if (it != null) {
            owner.binding.content.container.addView(it)
        }
    }
}
