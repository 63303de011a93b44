package com.quanerex.android.smarttokenization.core.model

/**
 * Kind of operation a token was used for; deep links pass it by name, in any case.
 */
enum class TransactionType {
    PAYMENT,
    SUBSCRIPTION,
}
