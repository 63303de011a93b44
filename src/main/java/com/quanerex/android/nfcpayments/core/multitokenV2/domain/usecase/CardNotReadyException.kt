/*
 * Exception that keeps its CardNotReadyReason as a property and also writes it into the message.
 */
package com.quanerex.android.nfcpayments.core.multitokenV2.domain.usecase

class CardNotReadyException(
    val reason: CardNotReadyReason,
) : Exception("Selected card not ready to pay: $reason")
