package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CardPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CardPaymentPendingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentPendingEntryState

/**
 * Handles the brake related state adjustments: when the brake state is false,
 * the payment states are replaced by their pending counterparts.
 */
internal class BrakeStateAdjuster(
    private val model: InitialEntryViewModel
) {
    /**
     * Only an explicit false brake state swaps card or pix payment states for their pending forms.
     * True and null pass the state through unchanged, as do all other states.
     */
    operator fun invoke(newState: EntryState, brakeState: Boolean?): EntryState {
        if (brakeState != false) return newState

        return when {
            newState == CardPaymentEntryState -> CardPaymentPendingEntryState
            newState == PixPaymentEntryState -> PixPaymentPendingEntryState
            else -> newState
        }
    }
}
