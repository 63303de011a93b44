package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CardPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentEntryState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * When the flow is already selected, picks the pix or the card payment state
 * according to the pix NFC feature flag.
 */
internal class FeatureEntryStateMapper(
    private val model: InitialEntryViewModel
) {
    /**
     * When the flow is already selected, currentState is ignored and the pix flag decides. The
     * flag is read with a default of false, which falls back to card payment.
     */
    operator fun invoke(currentState: EntryState, isFlowAlreadySelected: Boolean): EntryState {
        return if (isFlowAlreadySelected) {
            if (FeatureFlagChecker.isFeatureEnabled("pix_nfc_enabled", false))
                PixPaymentEntryState
            else
                CardPaymentEntryState
        } else {
            currentState
        }
    }
}
