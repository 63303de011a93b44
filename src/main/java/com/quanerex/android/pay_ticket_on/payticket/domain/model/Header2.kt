/*
 * Wraps one TextModel2 and defers equality, hashing and printing to it, so two headers match
 * exactly when their text models do.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Header2(val text: TextModel2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header2) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Header(text=$text)"
    }
}
