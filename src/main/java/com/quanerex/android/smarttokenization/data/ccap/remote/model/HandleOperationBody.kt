/*
 * Requires checkoutId and statusDetail; cardId, status, transaction and intentId default to null
 * when omitted.
 */
package com.quanerex.android.smarttokenization.data.ccap.remote.model

internal data class HandleOperationBody(

    val checkoutId: String,

    val statusDetail: String,

    val cardId: String? = null,

    val status: String? = null,

    val transaction: TransactionBody? = null,

    val intentId: String? = null
)
