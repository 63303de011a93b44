/*
 * Names three UI events for reauth activation: optimistic start, revert, success.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

internal enum class ReauthActivationUiEvent {
    OPTIMISTIC_START,
    REVERT,
    SUCCEEDED,
}
