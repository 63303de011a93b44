/*
 * Carries the ordered Action list of a footer; two footers are equal only when their lists hold
 * equal actions in the same order.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Footer2(val actions: List<Action>) {

    override fun toString(): String {
        return "Footer(actions=$actions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Footer2) return false

        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        return actions.hashCode()
    }
}
