/*
 * Four tokenized card states: active, suspended, retired, or unknown.
 */
package com.quanerex.android.nfcpayments.core.model

enum class TokenizedCardState {
    ACTIVE,
    SUSPENDED,
    RETIRED,
    UNKNOWN
}
