package com.quanerex.android.credits.toolkit.storage

/**
 * A key-value store for values of one type: [get] gives null for a key never [put].
 */
interface Storage<T : Any> {
    fun get(id: String): T?

    fun put(id: String, value: T)
}
