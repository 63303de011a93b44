/*
 * One card row built from a Header2, an icon string, a Content and an optional Action. All four
 * fields take part in equality, hash and the printed form.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

class Row2(
    val header: Header2,
    val icon: String,
    val content: Content,
    val action: Action?
) {
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + content.hashCode()
        // A row without an action hashes that slot as 0; equals treats a null action as matching
        // only another null.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Row2) return false

        if (header != other.header) return false
        if (icon != other.icon) return false
        if (content != other.content) return false
        if (action != other.action) return false

        return true
    }

    override fun toString(): String {
        val header = header
        val icon = icon
        val content = content
        val action = action
        return "Row(header=$header, icon=$icon, content=$content, action=$action)"
    }
}
