/*
 * Map of string keys to BucketValue entries, kept in insertion order by default, that runs
 * registered callbacks after each put and reports whether every stored value is valid.
 */
package com.mercadopago.android.prepaid.common.dto

data class Bucket(
    private val delegate: MutableMap<String, BucketValue> = LinkedHashMap()
) : MutableMap<String, BucketValue> by delegate {
    fun allValid(): Boolean {
        // An empty bucket reports false.
        return delegate.values.isNotEmpty() && delegate.values.all { it.isValid }
    }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the listeners.
     */
    val listeners by lazy { mutableListOf<() -> Unit>() }

    // Stores the value, then notifies every listener of the change.
    fun putAndNotify(key: String, value: BucketValue) = delegate.put(key, value).also {
        for (listener in listeners) {
            listener.invoke()
        }
    }

    /**
     * Ordinary put calls also notify, but delegated writes such as putAll go straight to the
     * delegate without notifying.
     */
    override fun put(key: String, value: BucketValue): BucketValue? =
        putAndNotify(key, value)
}
