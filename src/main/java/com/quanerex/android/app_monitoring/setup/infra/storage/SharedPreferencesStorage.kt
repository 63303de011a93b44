package com.quanerex.android.app_monitoring.setup.infra.storage

import android.content.Context
import com.bbpos.bbdevice.Y2

class SharedPreferencesStorage(context: Context): LocalStorage {

    private val preferences by lazy {
        context.getSharedPreferences("app_monitoring_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Only String, Boolean and Long values are written; for null or any other type no key changes,
     * but the empty edit is still applied.
     */
    override fun put(key: String, value: Any?) {
        with(preferences.edit()) {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
            }
            apply()
        }
    }

    override fun remove(key: String) {
        Y2.u(preferences, key)
    }

}
