/*
 * Exception subtype carrying only a caller-supplied message; no cause is chained.
 */
package com.quanerex.android.nfcpayments.core.card.domain.usecase

class CardNotActiveException(message: String) : Exception(message)
