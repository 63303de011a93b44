/*
 * Forwards a tap on a split card to the hosting one-tap screen's view model. The action type fixed
 * at construction picks the branch: the dismiss constant sends a dismiss selection event, and any
 * other value sends an edit-split event. Each branch then cancels the host's animations, with true
 * for dismiss and false for edit. When the fragment has no host, the tap does nothing.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.presentation

import android.view.View
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.SelectedPaymentMethodEvent
import com.mercadopago.android.px.internal.features.one_tap.SplitEvent
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonFragment

internal class SplitCardClickListener(
    private val fragment: SplitCardFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            ACTION_DISMISS -> {
                (fragment.host as OneTapFragment?)?.let {
                    it.viewModel.onSelectedPaymentMethodEvent(SelectedPaymentMethodEvent.Dismiss)
                    it.cancelAnimations(true)
                }
            }
            // Any other action type edits the split
            else -> {
                (fragment.host as OneTapFragment?)?.let {
                    // The fragment's tag is sent as the payment method id, so a null tag throws
                    // here. A null button text becomes the string "null" through toString.
                    it.viewModel.onSplitEvent(
                        SplitEvent.EditSplitTapped(
                            paymentMethodId = fragment.tag!!,
                            buttonText = (it.confirmButtonFragment as ConfirmButtonFragment).getButtonState()
                                .buttonText.buttonText
                                ?.get(it.requireContext()).toString()
                        )
                    )
                    it.cancelAnimations(false)
                }
            }
        }
    }

    companion object {
        /**
         * Only this value dismisses; every other action type, such as 1, takes the edit-split
         * branch.
         */
        const val ACTION_DISMISS = 0
    }
}
