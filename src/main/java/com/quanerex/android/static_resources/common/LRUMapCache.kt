package com.quanerex.android.static_resources.common

import kotlin.Pair

/**
 * Holds at most capacity entries, each paired with a Long, and evicts the least recently accessed
 * entry first.
 */
internal class LRUMapCache<Id: Any, Type: Any>(private val capacity: Int, val expiryMillis: Long = Long.MAX_VALUE) {

    init {
        // Capacity outside 1..9999 throws before the map is built.
        if (capacity < 1 || capacity > 9999) {
            throw IllegalArgumentException("Invalid capacity: $capacity")
        }
    }

    //Accessor of LinkedHashMap is set to true to get the access order of elements (LRU requirement)
    val map = LruHashMap<Id, Pair<Type, Long>>(capacity)

    inner class LruHashMap<K, V>(initialCapacity: Int) : LinkedHashMap<K, V>(initialCapacity, 0.75F, true) {
        // Runs after each put: with capacity 3, a fourth key evicts the least recently accessed
        // one.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean =
            size > capacity
    }
}
