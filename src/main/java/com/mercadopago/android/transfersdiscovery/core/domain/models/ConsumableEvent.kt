package com.mercadopago.android.transfersdiscovery.core.domain.models

/**
 * Wraps event content together with a flag telling whether it was handled.
 */
class ConsumableEvent<out T>(
    val content: T
) {

    var handled = false

    override fun toString(): String = "Event(content=$content)"

    /**
     * Equality and hashCode use content only, so a handled and an unhandled event with equal
     * content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConsumableEvent<*>

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}
