package com.quanerex.android.pay_preference.helper

import java.util.UUID

// Generates a random UUID once and returns the same value on later calls.
object CachedValueHolder {
    /**
     * Held in memory only, so a new process produces a new value.
     */
    private var cachedValue: String? = null

    fun resolveValue(): String {
        val currentValue = cachedValue
        if (currentValue.isNullOrEmpty()) cachedValue = UUID.randomUUID().toString()
        return cachedValue!!
    }
}
