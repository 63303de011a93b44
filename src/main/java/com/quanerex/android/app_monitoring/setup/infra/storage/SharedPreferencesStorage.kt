/*
 * Stores key-value pairs in a private SharedPreferences file that is opened lazily on first use.
 * Writes go through put and remove, and each one commits asynchronously with apply; reads go
 * through getBoolean and getString.
 */
package com.quanerex.android.app_monitoring.setup.infra.storage

import android.content.Context

class SharedPreferencesStorage(context: Context): LocalStorage2 {

    internal val preferences by lazy {
        context.getSharedPreferences("app_monitoring_preferences", Context.MODE_PRIVATE)
    }

    override fun put(key: String, value: Any?) {
        with(preferences.edit()) {
            // Only String, Boolean and Long values are written. Any other type, including null,
            // leaves the editor untouched, so apply saves nothing.
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
            }
            apply()
        }
    }

    override fun getBoolean(key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)

    override fun getString(key: String): String? =
        preferences.getString(key, null)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

}
