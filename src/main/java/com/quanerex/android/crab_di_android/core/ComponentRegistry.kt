package com.quanerex.android.crab_di_android.core

/**
 * Process-wide registry of the resolvers that modules create, by their id.
 */
object ComponentRegistry {
    val components: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}
