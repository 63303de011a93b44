/*
 * Every field defaults to null, so HeaderViewData() builds an empty header.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

data class HeaderViewData(
    val title: String? = null,
    val leftButton: ButtonViewData? = null,
    val rightButton: ButtonViewData? = null
)
