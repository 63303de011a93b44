package com.quanerex.android.nfcpayments.core.multitoken.domain.model

/**
 * Enum class that represents the status of a token
 * @property TOKENIZED the token has already been tokenized
 * @property NOT_TOKENIZED the token has not been tokenized yet
 */
enum class TokenStatus {
    /**
     * Only these two states exist, so a when over this enum needs no else branch.
     */
    TOKENIZED,
    NOT_TOKENIZED
}
