/*
 * Contract for reading and writing string and string-set values by a property name, where reads
 * return null when nothing is stored.
 */
package com.quanerex.android.authentication.localstorage.repository

interface IStoreRepository {
    fun getString(propertyIdName: String): String?

    fun getSetString(propertyIdName: String): Set<String>?

    fun putString(value: String?, propertyIdName: String)

    fun putSetString(value: Set<String>?, propertyIdName: String)
}
