/*
 * Holds a read-only Long key; hashOf returns a Serializable's hashCode, or 0 for null.
 */
package com.quanerex.android.discounts.payers.checkout.idempotency

import java.io.Serializable

class KeyWrapper(key: Long) {
    val key: Long

    companion object {
        @JvmStatic
        fun hashOf(serializable: Serializable?) = serializable?.hashCode() ?: 0
    }

    init {
        this.key = key
    }
}
