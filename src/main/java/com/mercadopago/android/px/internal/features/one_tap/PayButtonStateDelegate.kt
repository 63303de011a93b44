/*
 * Lets the view model decide which confirm button states are accepted, returning its
 * shouldOverridePayButtonStateChange result for each state.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButton
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmStateFilter

class PayButtonStateDelegate(val fragment: OneTapFragment) : ConfirmStateFilter {
    override fun accepts(uiState: ConfirmButton.State) =
        fragment.viewModel.shouldOverridePayButtonStateChange(uiState)
}
