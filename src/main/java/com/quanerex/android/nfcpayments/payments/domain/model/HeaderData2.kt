/*
 * Optional header title and left and right buttons, every field defaulting to null.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class HeaderData2(
    val title: String? = null,
    val leftButton: ButtonData2? = null,
    val rightButton: ButtonData2? = null
)
