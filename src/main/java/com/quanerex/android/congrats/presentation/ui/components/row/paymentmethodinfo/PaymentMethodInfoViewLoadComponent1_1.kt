package com.quanerex.android.congrats.presentation.ui.components.row.paymentmethodinfo

import android.view.View

/**
 * Adds a loaded child view to the content container of [PaymentMethodInfoView].
 */
internal class PaymentMethodInfoViewLoadComponent1_1(
    val owner: PaymentMethodInfoView
) : (View?) -> Unit {

    /**
     * Null views are skipped, so only loaded views reach the content container.
     */
    override fun invoke(it: View?) {
        if (it != null) {
            owner.binding.content.container.addView(it)
        }
    }
}
