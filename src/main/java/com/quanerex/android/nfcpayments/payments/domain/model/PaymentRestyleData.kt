/*
 * Bundles the header, per-case screen data and auth modal, all required.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class PaymentRestyleData(
    val header: HeaderRestyleData,
    val cases: PaymentCasesScreenData,
    val modalAuth: ModalAuthData,
)
