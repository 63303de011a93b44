package com.mercadopago.payment.flow.fcu.utils.tracking

/**
 * Equal when the data maps are equal; null data hashes to 0.
 */
class EventData(val data: Map<String, Any?>? = HashMap()) {
    /**
     * Puts [value] under [key]. The default data map is writable; data handed in as a read-only
     * map (or null) makes this throw.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun set(key: String, value: Any?) {
        (data as MutableMap<String, Any?>)[key] = value
    }

    override fun toString(): String = "EventData(data=$data)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}
