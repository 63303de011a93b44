/*
 * Reacts to a pick in the first payment method list by showing it as the splittable method with
 * the section's second default position, then tracking the pick.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

internal class FirstPaymentMethodSelectedListener(
    private val fragment: SplitPaymentMethodFragment,
    private val sectionVM: SplitPaymentMethodSectionVM
) : SplitPaymentMethodListener {

    override fun onPaymentMethodSelected(selectedItem: SplitPaymentMethodModelVM) {
        fragment.showSplittablePaymentMethod(selectedItem, sectionVM.secondDefaultPositionSelected)
        fragment.viewModel.trackFirstPaymentMethodSelected()
    }
}
