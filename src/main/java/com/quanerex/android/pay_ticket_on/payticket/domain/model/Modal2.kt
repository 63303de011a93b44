/*
 * Describes a modal with a title, an optional subtitle and a list of actions, and compares and
 * hashes on all three fields.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Modal2(
    val title: String,
    val subtitle: String?,
    val actions: List<Action>
) {
    override fun toString(): String {
        val title = title
        val subtitle = subtitle
        val actions = actions
        return "Modal(title=$title, subtitle=$subtitle, actions=$actions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Modal2) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null subtitle contributes 0, so hashing never calls a method on null; equals still
        // treats a null subtitle as matching only another null.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        return result
    }
}
