package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.utils.MappingException
import kotlin.reflect.KClass

/**
 * BaseMapper is the base class for every mapper class.</br>
 * We consider every mapped configuration to be a separated section or component from the whole map.</br>
 * Thus, we tend to consider every mapper according to a given {@link getTypeKey}.</br>
 * That said, a common behavior of every mapper is to throw {@link MappingException} for any
 * incompatible, missing, wrong or misconfigured field.
 *
 * */
abstract class BaseMapper {
    /**
     * Used as the context suffix in every error message this class builds, e.g. "Missing contents
     * in action".
     */
    abstract fun getTypeKey(): String

    /**
     * A missing or null "contents" is reported as missing. Only the outer List type is checked at
     * runtime, so a non-map element is not caught here.
     */
    fun Map<String, Any?>.getContents(): List<Map<String, Any?>> {
        this["contents"] ?: throw missingError("contents")
        try {
            @Suppress("UNCHECKED_CAST")
            return this["contents"] as List<Map<String, Any?>>
        } catch (e: ClassCastException) {
            throw castError("contents")
        }
    }

    /**
     * An absent or null key gives null. A value that is not a Map throws a cast error.
     */
    fun Map<String, Any?>.getOptionalMap(key: String): Map<String, Any?>? =
        this[key]?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                this[key] as Map<String, Any?>?
            } catch (e: ClassCastException) {
                throw castError(key)
            }
        }

    /**
     * Unlike getOptionalMap, an absent or null key throws a missing error instead of returning
     * null.
     */
    fun Map<String, Any?>.getMap(key: String): Map<String, Any?> =
        this[key]?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                this[key] as Map<String, Any?>
            } catch (e: ClassCastException) {
                throw castError(key)
            }
        } ?: throw missingError(key)

    fun Map<String, Any?>.getOptionalNestedMap(key: String): Map<String, Any?>? =
        this[key]?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                this[key] as Map<String, Any?>?
            } catch (e: ClassCastException) {
                throw castError(key)
            }
        }

    fun castError(target: String) = MappingException("Failure casting $target in ${getTypeKey()}")

    fun missingError(target: String) = MappingException("Missing $target in ${getTypeKey()}")

    /**
     * When key is given it replaces the type key in the message.
     */
    fun unsupportedType(type: String, key: String? = null): MappingException =
        MappingException("Unsupported type '$type' in ${key ?: getTypeKey()}")

    /**
     * Converts the stored number to the requested type, so 3.7 read as Int::class gives 3. Any
     * class other than Double, Int or Float gives a cast error.
     */
    protected fun Map<String, Any?>.getNumber(key: String, clazz: KClass<out Number>): Number {
        try {
            val number = (this[key] as Number)
            return when (clazz) {
                Double::class -> number.toDouble()
                Int::class -> number.toInt()
                Float::class -> number.toFloat()
                else -> throw castError(key)
            }
        } catch (e: ClassCastException) {
            throw castError(key)
        }
    }

    // Returns the success value, or rethrows a failure as a MappingException
    protected fun Result.unwrap(): Any {
        // A Failure without a description falls back to "Mapping error", and its throwable is
        // passed along.
        return when (this) {
            is Result.Failure -> throw MappingException(description ?: "Mapping error", throwable)
            is Result.Success -> value
        }
    }
}
