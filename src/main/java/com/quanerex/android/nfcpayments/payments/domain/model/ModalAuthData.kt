/*
 * Modal title texts, button and close flag, all nullable with none defaulted.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class ModalAuthData(
    val title: String?,
    val subTitle: String?,
    val button: ButtonData2?,
    val close: Boolean?,
)
