package com.quanerex.android.da_management.commons.events

/**
 * Wraps content that can be taken only once.
 */
class ConsumableEvent(val content: Any?) {

    /**
     * Ignored by equals and hashCode, so a consumed event equals an unconsumed one with the same
     * content.
     */
    var consumed = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun takeContent(): Any? =
        if (consumed) {
            // A later call cannot be told apart from an event whose content is null.
            null
        } else {
            consumed = true
            content
        }

    override fun toString(): String = "Event(content=$content)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumableEvent) return false
        return content == other.content
    }

    override fun hashCode(): Int = content?.hashCode() ?: 0
}
