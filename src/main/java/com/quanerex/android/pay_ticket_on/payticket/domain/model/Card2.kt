/*
 * Holds the ordered Row2 list of a card; equality and hash defer to the list, so the same rows in
 * another order do not match.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Card2(val rows: List<Row2>) {

    override fun toString(): String {
        return "Card(rows=$rows)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card2) return false

        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        return rows.hashCode()
    }
}
