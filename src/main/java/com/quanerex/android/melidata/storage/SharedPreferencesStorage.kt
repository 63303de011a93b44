/*
 * Stores strings in the private "melidataLib" SharedPreferences file, using each fileName as a
 * key. Writes go through SharedPreferencesUtils.putString. Reads return null for missing keys.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.authentication.localstorage.repository.SharedPreferencesUtils

/**
 * A [SharedPreferences] implementation of [LocalStorage]
 */
class SharedPreferencesStorage(applicationContext: Context) : LocalStorage {
    private val sharedPreferences: SharedPreferences =
        applicationContext.getSharedPreferences("melidataLib", Context.MODE_PRIVATE)

    fun clearFromStorage(fileName: String) {
        // apply updates memory at once and writes to disk asynchronously.
        sharedPreferences.edit().remove(fileName).apply()
    }

    override fun writeStorage(fileName: String, value: String) {
        SharedPreferencesUtils.putString(sharedPreferences, fileName, value)
    }

    override fun readStorage(fileName: String): String? {
        return sharedPreferences.getString(fileName, null)
    }
}
