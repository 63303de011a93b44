/*
 * Rewrites payment screen states when enrollment has not started or has failed. It picks a pending
 * state if the device reports NFC available, and the NFC-unavailable state otherwise.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import android.app.Application
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.utils.NfcUtils2
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CardPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.CardPaymentPendingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.NfcUnavailableEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentPendingEntryState

/**
 * Adjusts the screen state based on the enrollment status flows.
 */
internal class EnrollmentStateAdjuster(
    private val model: InitialEntryViewModel
) {

    /**
     * A null status returns the state unchanged without querying NFC.
     */
    operator fun invoke(newState: EntryState, enrollmentStatus: EnrollmentStatus?): EntryState {
        if (enrollmentStatus == null) {
            return newState
        }

        // Checked once per call for any non-null status, even when the state will pass through.
        val isNfcAvailable = NfcUtils2.isNfcAvailable(model.getApplication<Application>())

        return when (enrollmentStatus) {
            // Example: Failed with PixPaymentEntryState and NFC available gives
            // PixPaymentPendingEntryState; every other state or status passes through.
            EnrollmentStatus.NotStarted, EnrollmentStatus.Failed -> when (newState) {
                CardPaymentEntryState -> if (isNfcAvailable) CardPaymentPendingEntryState else NfcUnavailableEntryState
                PixPaymentEntryState -> if (isNfcAvailable) PixPaymentPendingEntryState else NfcUnavailableEntryState
                else -> newState
            }
            else -> newState
        }
    }
}
