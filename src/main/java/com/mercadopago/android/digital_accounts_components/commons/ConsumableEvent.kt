package com.mercadopago.android.digital_accounts_components.commons

/**
 * Represents an event that can be consumed only once.
 */
class ConsumableEvent<out T>(private val content: T) {
    internal var consumed = false

    /**
     * Returns the content and prevents its use again.
     */
    fun consume(): T? {
        // Only the first call returns the content and later calls return null, so null content
        // looks the same as consumed.
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }

    override fun toString(): String {
        return "Event(content=$content)"
    }

    /**
     * Equality and hashCode compare only the content and ignore the consumed state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumableEvent<*>) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}
