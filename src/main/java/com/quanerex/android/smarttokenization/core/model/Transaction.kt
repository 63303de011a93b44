package com.quanerex.android.smarttokenization.core.model

/** The operation a payment result belongs to, as tracked. */
data class Transaction(val id: String, val type: TransactionType)
