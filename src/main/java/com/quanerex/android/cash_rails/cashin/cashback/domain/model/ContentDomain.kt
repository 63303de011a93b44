/*
 * Immutable content value with an optional title and an optional card. Equality and hashing cover
 * both fields, and the companion factory builds a copy that keeps the title and swaps in a
 * different card.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class ContentDomain(val title: String?, val card: CardDomain?) {

    companion object {
        // Copy of the given content that keeps its title and takes the given card.
        @JvmStatic
        fun withCard(content: ContentDomain, card: CardDomain?) = ContentDomain(content.title, card)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDomain) return false

        if (title != other.title) return false
        if (card != other.card) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title adds 0 here, so a ContentDomain with neither title nor card hashes to 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (card?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentDomain(title=$title, card=$card)"
    }

}
