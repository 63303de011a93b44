/*
 * Wraps one payload with a mutable handled flag, while equality and hashing depend on content
 * alone.
 */
package com.quanerex.android.transfers_components.ui.commons

class Event2(val content: Any?) {
    var handled = false

    override fun toString() = "Event(content=$content)"

    /**
     * The handled flag is ignored here, so two events with equal content match even if only one
     * was handled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event2) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int = content?.hashCode() ?: 0
}
