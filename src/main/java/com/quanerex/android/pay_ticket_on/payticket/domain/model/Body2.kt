/*
 * Wraps a single Card2 so that two Body2 values compare, hash and print according to that card
 * alone.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Body2(val card: Card2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Body2) return false

        if (card != other.card) return false

        return true
    }

    override fun hashCode(): Int {
        return card.hashCode()
    }

    override fun toString(): String {
        return "Body(card=$card)"
    }
}
