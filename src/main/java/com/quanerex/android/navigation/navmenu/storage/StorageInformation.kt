/*
 * Declares a key-value storage contract for strings, objects and primitive values, plus removal,
 * key lookup and a dump of all entries.
 */
package com.quanerex.android.navigation.navmenu.storage

/**
 * The storage needed abstraction.
 */
interface StorageInformation {

    fun putString(key: String, value: String)

    /**
     * Getters are nullable, so a missing key can be reported as null.
     */
    fun getString(key: String): String?

    fun <T : Any> putObject(key: String, value: T)

    /**
     * clazz tells the implementation which type to read the stored object back as.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T?

    fun remove(key: String)

    fun contains(key: String): Boolean

    fun getAll(): Map<String, *>

    fun getLong(key: String): Long?

    fun putLong(key: String, value: Long)

    fun getInt(key: String): Int?

    fun putInt(key: String, value: Int)

    fun getFloat(key: String): Float?

    fun putFloat(key: String, value: Float)

    fun getDouble(key: String): Double?

    fun putDouble(key: String, value: Double)

    fun getBoolean(key: String): Boolean?

    fun putBoolean(key: String, value: Boolean)
}
