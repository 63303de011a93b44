/*
 * Groups the restyled header, per-state case views and authentication modal into one value.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class PaymentRestyleViewData(
    val header: HeaderRestyleViewData,
    val cases: PaymentCasesScreenViewData,
    val modalAuth: ModalAuthViewData
)
