package com.quanerex.android.credits.toolkit.storage.inmemory

import com.quanerex.android.credits.toolkit.storage.Storage
import kotlin.reflect.KClass

/**
 * An in-memory storage for objects of a specific type.
 *
 * The cache is held by the companion object, so it is shared by all instances of this class.
 *
 * @param classType The [KClass] representing the type of objects this storage handles.
 */
class InMemoryStorage2<T : Any> @PublishedApi internal constructor(val classType: KClass<T>) : Storage<T> {

    // The key pairs the type with the id, so one id may hold a value of each type.
    override fun get(id: String): T? = cache[classType to id]?.let { classType.javaObjectType.cast(it) }

    override fun put(id: String, value: T) {
        cache[classType to id] = value
    }

    /**
     * Keyed by Any and held in the companion, so every instance shares one map whatever its
     * classType, and entries stored for different types sit side by side.
     */
    companion object {
        val cache = mutableMapOf<Any, Any>()
    }
}
