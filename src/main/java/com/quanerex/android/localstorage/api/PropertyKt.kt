/*
 * Builds a typed Property by picking a string codec from the reified type S: String and the
 * primitive types convert with toString and the matching parse function, and every other type goes
 * through JSON. Every branch passes id, deleteOnLogout, encrypted and userId unchanged to
 * Property.create.
 */
package com.quanerex.android.localstorage.api

import kotlinx.serialization.serializer

inline fun <reified S : Any> Property(
    id: String,
    deleteOnLogout: Boolean = false,
    encrypted: Boolean = false,
    userId: String? = null
): Property<S> = when (S::class) {
    String::class -> Property.create(id, PropertyCodec<String>(
        serialize = { it },
        deserialize = { it }
    ), deleteOnLogout, encrypted, userId) as Property<S>
    // The cast to Property<S> holds because S::class matched Int; stored text that isn't a valid
    // Int, such as "abc", makes deserialize throw NumberFormatException.
    Int::class -> Property.create(id, PropertyCodec<Int>(
        serialize = Int::toString,
        deserialize = String::toInt
    ), deleteOnLogout, encrypted, userId) as Property<S>
    Long::class -> Property.create(id, PropertyCodec<Long>(
        serialize = Long::toString,
        deserialize = String::toLong
    ), deleteOnLogout, encrypted, userId) as Property<S>
    Float::class -> Property.create(id, PropertyCodec<Float>(
        serialize = Float::toString,
        deserialize = String::toFloat
    ), deleteOnLogout, encrypted, userId) as Property<S>
    Double::class -> Property.create(id, PropertyCodec<Double>(
        serialize = Double::toString,
        deserialize = String::toDouble
    ), deleteOnLogout, encrypted, userId) as Property<S>
    // String.toBoolean gives true only for "true" in any case, so any other stored text reads back
    // as false.
    Boolean::class -> Property.create(id, PropertyCodec<Boolean>(
        serialize = Boolean::toString,
        deserialize = String::toBoolean
    ), deleteOnLogout, encrypted, userId) as Property<S>
    else -> {
        // Any other type is stored as JSON through its kotlinx.serialization serializer
        val serializer = serializer<S>()
        // The serializer is looked up once, before the codec is built, so both lambdas share it;
        // the lookup throws if S has no serializer.
        Property.create<S>(id, PropertyCodec(
        serialize = { value -> Property.json.encodeToString(serializer, value) },
        deserialize = { value -> Property.json.decodeFromString(serializer, value) }
        ), deleteOnLogout, encrypted, userId)
    }
}
