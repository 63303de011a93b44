/*
 * Reads, writes and removes app-monitoring values in a private SharedPreferences file, named
 * DEFAULT_PREFERENCES_NAME unless the caller passes another. The preferences object is built
 * through a LazyCoroutine lazy wrapper labelled "local-storage" on the given dispatcher. Every
 * operation goes through the sharedPreferences getter, which resolves that lazy value on first
 * use.
 */
package com.quanerex.android.app_monitoring.setup.infra.storage

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.app_monitoring.setup.infra.coroutine.LazyCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class AMLocalStorageService(
    context: Context,
    preferencesName: String = DEFAULT_PREFERENCES_NAME,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : LocalStorageService {

    private val sharedPreferencesLazy: Lazy<SharedPreferences> = LazyCoroutine("local-storage", dispatcher).lazy {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    private val sharedPreferences: SharedPreferences
        get() = sharedPreferencesLazy.value

    /**
     * Returns default when the key is absent; a key stored as a String or Long makes getBoolean
     * throw ClassCastException.
     */
    override fun getValue(key: String, default: Boolean): Boolean =
        sharedPreferences.getBoolean(key, default)

    /**
     * apply() updates the in-memory map at once and writes to disk asynchronously.
     */
    override fun removeValue(key: String) {
        sharedPreferences.edit()
            .remove(key)
            .apply()
    }

    /**
     * Only String, Boolean and Long values are stored; any other type, or null, matches no branch,
     * so an empty edit is applied and any existing value stays.
     */
    @Suppress("ComplexCondition")
    override fun putValue(value: Any?, key: String) {
        sharedPreferences.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
            }
        }.apply()
    }

    internal companion object {
        private const val DEFAULT_PREFERENCES_NAME = "app_monitoring_prefs"
    }
}
