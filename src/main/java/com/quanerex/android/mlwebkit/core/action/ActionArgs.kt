package com.quanerex.android.mlwebkit.core.action

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The arguments a web page sent with a native action (the JSON object of the message, read into a
 * map). Actions read them through the delegates below: each reads the value under its key, or
 * under the property's name when no key is given, and falls back to its default when the value is
 * absent. A number is converted to the kind of number of the default, since JSON numbers come in
 * as any kind of [Number].
 */
class ActionArgs(val arguments: Map<String, Any?> = emptyMap()) {

    constructor(other: ActionArgs) : this(other.arguments)

    operator fun get(key: String): Any? = arguments[key]

    fun isEmpty(): Boolean = arguments.isEmpty()

    fun isNotEmpty(): Boolean = arguments.isNotEmpty()

    fun toMap(): Map<String, Any?> = arguments.toMap()

    override fun toString(): String = arguments.toString()

    /** The value under [key] (or the property's name), null when absent. */
    fun <T> argument(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    /** The value under [namespace] (or the property's name), [default] when absent. */
    fun <T> argument(default: T, namespace: String?): ReadOnlyProperty<Any?, T> = delegate(namespace, default)

    fun <T> Argument(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> ArgsDelegate(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> ArgDelegate(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> Delegate(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> Property(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> OptionalArg(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> OptionalArgument(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> TypedArg(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> createAction(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> optional(key: String): ReadOnlyProperty<Any?, T> = delegate(key, null)

    fun <T> optional(default: T, key: String): ReadOnlyProperty<Any?, T> = delegate(key, default)

    fun <T> optional(key: String, default: T?): ReadOnlyProperty<Any?, T?> = delegate(key, default)

    fun <T> withDefault(default: T, key: String): ReadOnlyProperty<Any?, T> = delegate(key, default)

    /** The value under the property's name, [default] when absent. */
    fun <T> default(default: T): ReadOnlyProperty<Any?, T> = delegate(null, default)

    fun <T> list(default: List<T>, key: String): ReadOnlyProperty<Any?, List<T>> = delegate(key, default)

    private fun <T> delegate(key: String?, default: T?): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, property: KProperty<*> -> read(key ?: property.name, default) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, default: T?): T {
        val value = arguments[key] ?: return default as T
        if (value is Number && default is Number) {
            return when (default) {
                is Int -> value.toInt()
                is Long -> value.toLong()
                is Double -> value.toDouble()
                is Float -> value.toFloat()
                else -> value
            } as T
        }
        return value as T
    }
}
