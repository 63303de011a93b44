/*
 * Holds one lazily built shared store; while its preferences are null, reads return the caller's
 * default.
 */
package com.calsara.libc2d

import android.content.SharedPreferences

class PreferenceStore {
    var preferences: SharedPreferences? = null

    fun getBoolean(
        key: String,
        defValue: Boolean
    ): Boolean {
        return preferences?.getBoolean(key, defValue) ?: defValue
    }

    companion object {
        @JvmField
        val instanceHolder = lazy(PreferenceStoreFactory)
    }
}
