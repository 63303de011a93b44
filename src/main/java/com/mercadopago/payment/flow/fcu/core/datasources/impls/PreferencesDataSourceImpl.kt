/*
 * Adapts an Android SharedPreferences to AdviceDataSourceFactory. Each getter reads one key and
 * returns defVal when the key is absent. Each write opens an editor, changes one key and calls
 * apply(), so the in-memory value changes at once and the disk write happens later.
 */
package com.mercadopago.payment.flow.fcu.core.datasources.impls

import android.content.SharedPreferences
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class PreferencesDataSourceImpl(val preferences: SharedPreferences) :
    AdviceDataSourceFactory {

    override fun getInt(key: String, defVal: Int): Int = preferences.getInt(key, defVal)

    /**
     * A null defVal makes an absent key read as null.
     */
    override fun getString(key: String, defVal: String?): String? = preferences.getString(key, defVal)

    override fun getBoolean(key: String, defVal: Boolean): Boolean {
        return preferences.getBoolean(key, defVal)
    }

    /**
     * Mind the argument order: here and in putLong the value comes before the key, unlike
     * putString and putBoolean.
     */
    override fun putInt(value: Int, key: String) {
        preferences.edit()?.let {
            it.putInt(key, value)
            it.apply()
        }
    }

    override fun putString(key: String, value: String?) {
        preferences.edit()?.let {
            it.putString(key, value)
            it.apply()
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit()?.let {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    override fun remove(key: String) {
        preferences.edit()?.let {
            it.remove(key)
            it.apply()
        }
    }

    override fun getLong(key: String, defVal: Long): Long = preferences.getLong(key, defVal)

    override fun putLong(value: Long, key: String) {
        preferences.edit()?.let {
            it.putLong(key, value)
            it.apply()
        }
    }
}
