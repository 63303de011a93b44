/*
 * Handles a pick in the second payment method list: the fragment selects the item, then the view
 * model tracks the pick.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

internal class SecondPaymentMethodSelectedListener(private val fragment: SplitPaymentMethodFragment) : SplitPaymentMethodListener {

    override fun onPaymentMethodSelected(selectedItem: SplitPaymentMethodModelVM) {
        fragment.selectPaymentMethod(selectedItem)
        fragment.viewModel.trackSecondPaymentMethodSelected()
    }

}
