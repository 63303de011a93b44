/*
 * Nullable message label with an optional ButtonData2 that defaults to null.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class MessageData2(val label: String?, val button: ButtonData2? = null)
