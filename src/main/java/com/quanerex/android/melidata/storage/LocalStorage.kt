package com.quanerex.android.melidata.storage

/**
 * Abstract calls to write in some local storage
 */
interface LocalStorage {
    fun writeStorage(fileName: String, value: String)
    /**
     * Null means nothing is stored, as in the SharedPreferences implementation.
     */
    fun readStorage(fileName: String): String?
}
