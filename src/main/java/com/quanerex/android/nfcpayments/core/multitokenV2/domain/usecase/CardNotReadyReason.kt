/*
 * Lists the three reasons a CardNotReadyException can report.
 */
package com.quanerex.android.nfcpayments.core.multitokenV2.domain.usecase

enum class CardNotReadyReason {
    NOT_TOKENIZED,
    NOT_ACTIVE,
    NO_KEYS,
}
