/*
 * Bundles the nullable NFC, network, default-app, token-pause and Pix token inputs that
 * PaymentStateResolver maps to one view state.
 */
package com.quanerex.android.nfcpayments.payments.domain.usecase

import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenEvent

data class BaseConditions(
    val nfcEnabled: Boolean?,
    val networkConnected: Boolean?,
    val isNotAppDefaultRestrictive: Boolean?,
    val tokenPaused: Boolean?,
    val pix: PixTokenEvent?
)
