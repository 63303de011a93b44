/*
 * Immutable pair of a transaction id and type, both required.
 */
package com.quanerex.android.smarttokenization.data.ccap.remote.model

internal data class TransactionBody(

    val id: String,

    val type: String
)
