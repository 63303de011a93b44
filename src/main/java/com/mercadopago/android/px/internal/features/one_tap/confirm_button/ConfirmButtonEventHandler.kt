/*
 * Routes values to a SelectorConfirmButtonFragment according to an event type fixed at
 * construction. Type 0 maps pay button states to fragment calls. Any other type returns payment
 * methods data as the hosting activity's result and then finishes that activity.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button

import android.content.Intent
import com.mercadopago.android.px.core.BasePaymentMethodsData
import com.mercadopago.android.px.internal.features.pay_button.PayButtonBaseState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonState
import com.mercadopago.android.px.internal.features.pay_button.PayButtonUiState

internal class ConfirmButtonEventHandler(
    private val fragment: SelectorConfirmButtonFragment,
    private val eventType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (eventType) {
            0 -> {
                // Throws if value is null or of another type; the data cast below behaves the same
                // way.
                val state = value as PayButtonBaseState
                when {
                    state is PayButtonState.ShowMessage -> fragment.showMessage(
                        state.type,
                        state.text.get(fragment.requireContext()).toString()
                    )
                    state is PayButtonState.Idle -> fragment.onIdle()
                    state is PayButtonState.Loading -> fragment.startLoading(null, null)
                    // The first matching branch wins, and a state that matches none of them is
                    // ignored.
                    state is PayButtonUiState -> ConfirmButtonFragment.handleUiState(fragment, state)
                }
            }
            else -> {
                // Hands the payment methods data back to the hosting activity and closes it
                val data = value as BasePaymentMethodsData
                // With no attached activity, the data is dropped and nothing finishes.
                fragment.activity?.run {
                    setResult(
                        8,
                        Intent().apply { putExtra("EXTRA_PAYMENT_METHODS_DATA", data) })
                    finish()
                }
            }
        }
    }
}
