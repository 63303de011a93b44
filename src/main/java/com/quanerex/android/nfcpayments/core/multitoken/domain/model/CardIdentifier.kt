package com.quanerex.android.nfcpayments.core.multitoken.domain.model

/**
 * Sealed base class for type-safe card identifiers.
 */
sealed class CardIdentifier(private val value: String = "") {
    abstract fun isValid(): Boolean

    /**
     * Card ID
     */
    data class CardIdValue(val value: String) : CardIdentifier(value) {
        override fun isValid() = value.isNotEmpty()
        override fun toString() = "CardId(value=$value)"
    }

    /**
     * Token ID
     */
    data class TokenIdValue(val value: String) : CardIdentifier(value) {
        override fun isValid() = value.isNotEmpty()
        override fun toString() = "TokenId(value=$value)"
    }

    /**
     * Digital Card ID - identifies a digital card
     */
    data class DigitalCardValue(val value: String) : CardIdentifier(value) {
        override fun isValid() = value.isNotEmpty()
        override fun toString() = "DigitalCard(value=$value)"
    }

    /**
     * Empty identifier; always valid.
     */
    object EmptyCardId : CardIdentifier() {
        /**
         * Unlike the other subtypes, which need a non-empty value, this one is valid without
         * holding any value.
         */
        override fun isValid() = true
    }
}
