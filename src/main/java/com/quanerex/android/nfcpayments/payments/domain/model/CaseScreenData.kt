/*
 * Only title is required; subtitle, message, actions and button may be null.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class CaseScreenData(
    val title: String,
    val subTitle: String?,
    val message: MessageData2?,
    val actions: List<Action2>?,
    val button: ButtonData2?
)
