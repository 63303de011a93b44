/*
 * Wraps SharedPreferences in typed getters and setters. Each one runs its access in runBlocking on
 * Dispatchers.IO, so the caller blocks until the read or write ends. Writes use commit, which
 * persists before returning. Objects are stored as JSON and read back through Gson.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class SharedPreferencesHelper(val preferences: SharedPreferences) {

    fun getString(key: String, default: String): String =
        runBlocking(Dispatchers.IO) {
            // The platform type of getString is nullable, so the fallback keeps the result
            // non-null even if null was stored.
            preferences.getString(key, default) ?: default
        }

    fun putString(key: String, value: String) {
        runBlocking(Dispatchers.IO) {
            preferences.edit().putString(key, value).commit()
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean =
        runBlocking(Dispatchers.IO) {
            preferences.getBoolean(key, default)
        }

    fun putBoolean(key: String, value: Boolean) {
        runBlocking(Dispatchers.IO) {
            preferences.edit().putBoolean(key, value).commit()
        }
    }

    // Reads the JSON stored under the key and parses it with Gson; null when nothing is stored
    inline fun <reified T> getObject(key: String): T? {
        val json = runBlocking(Dispatchers.IO) { preferences.getString(key, null) }
        // The anonymous TypeToken subclass keeps T's generic arguments, which needs an inline
        // function with reified T. Only the read runs on IO, and parsing runs on the caller's
        // thread. Malformed JSON makes Gson throw.
        return json?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }
    }
}
