/*
 * Wraps SharedPreferences in suspend getters and setters that switch to Dispatchers.IO for each
 * access. Writes use apply, which updates memory at once and saves to disk in the background.
 * Objects are stored as Gson JSON strings and read back through a reified type token.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
class SharedPreferencesHelper internal constructor(@PublishedApi internal val preferences: SharedPreferences) {

    suspend fun putString(key: String, value: String?) {
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    suspend fun getString(key: String, defaultValue: String): String {
        return withContext(Dispatchers.IO) {
            // Android declares getString's result as nullable, so the elvis keeps this result
            // non-null.
            preferences.getString(key, defaultValue) ?: defaultValue
        }
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
    }

    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            preferences.getBoolean(key, defaultValue)
        }
    }

    // Stores the value serialized as JSON.
    suspend inline fun putObject(key: String, value: Any?) {
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            // A null value is stored as the JSON text "null", so the key is not removed.
            editor.putString(key, Gson().toJson(value))
            editor.apply()
        }
    }

    // Reads a JSON value stored by putObject and deserializes it to T.
    suspend inline fun <reified T> getObject(key: String, defaultValue: T? = null): T? {
        val json = withContext(Dispatchers.IO) {
            preferences.getString(key, null)
        }
        // The anonymous TypeToken subclass captures the whole reified type, including generic
        // arguments such as List<Foo>, which a plain Class would lose.
        val listType = object : TypeToken<T>() {}.type
        // A missing key or JSON null gives defaultValue. For example, after putObject(k, null) the
        // text "null" parses to null, so defaultValue is returned. Malformed JSON makes Gson
        // throw.
        return json?.let { Gson().fromJson<T>(it, listType) } ?: defaultValue
    }
}
