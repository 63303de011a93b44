/*
 * Stores string values in a private SharedPreferences file. Writes go through apply, so they are
 * not committed synchronously, and reads return an empty string for missing keys.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source.cache

import android.content.Context
import android.content.SharedPreferences

class CollectWidgetCache2(context: Context) : CollectWidgetCache {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun saveValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun removeValue(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Joins the prefix, the field key and the id; for example, id 7 with "title_" gives
     * "collectWidget_title_7".
     */
    override fun buildKey(id: Int, key: String) = "$KEY_PREFIX$key$id"

    override fun readValue(key: String): String {
        return preferences.getString(key, "") ?: ""
    }

    companion object {
        private const val PREFERENCES_NAME = "widgets.collectwidget"
        private const val KEY_PREFIX = "collectWidget_"
    }
}
