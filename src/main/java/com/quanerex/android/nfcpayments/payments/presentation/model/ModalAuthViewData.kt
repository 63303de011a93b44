/*
 * Describes a modal's title, subtitle, button and close flag, all nullable.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class ModalAuthViewData(
        val title: String?,
        val subTitle: String?,
        val button: ButtonViewData?,
        val close: Boolean?
)
