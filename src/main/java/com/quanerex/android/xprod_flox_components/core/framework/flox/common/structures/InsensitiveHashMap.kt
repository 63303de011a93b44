package com.quanerex.android.xprod_flox_components.core.framework.flox.common.structures

import java.util.HashMap

/**
 * Custom implementation of a hash map whose keys are case insensitive.
 *
 * @param V value type
 * @constructor Constructs an empty insensitive hash map
 */
internal class InsensitiveHashMap<V> : HashMap<String, V>() {
    override fun containsKey(key: String) = super.containsKey(key.lowercase())

    override fun get(key: String): V? = super.get(key.lowercase())

    /**
     * Keys are stored lowercased, so "Id" then "ID" share one entry, and the second put replaces
     * the first value.
     */
    override fun put(key: String, value: V) = super.put(key.lowercase(), value)
}
