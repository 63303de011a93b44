/*
 * Serializes values to JSON strings with Gson and keeps them in SharedPreferences by key, and load
 * parses them back into the requested class.
 */
package com.mercadopago.android.moneyin.v2.domi.data.local.preference

import android.content.SharedPreferences
import com.google.firebase.perf.config.u
import com.google.gson.GsonBuilder

class DomiPreference(private val sharedPreferences: SharedPreferences) {

    fun save(objectToSave: Any?, key: String) {
        val json: String = GsonBuilder().create().toJson(objectToSave)
        // stores the serialized value under the given key
        u.q(sharedPreferences, key, json)
    }

    fun <T> load(key: String, type: Class<T>): T? {
        // A missing key gives null. Gson turns a saved null into the text "null" and reads that
        // back as null too.
        val json = sharedPreferences.getString(key, null) ?: return null
        return GsonBuilder().create().fromJson(json, type)
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun removeAll() {
        sharedPreferences.edit().clear().apply()
    }

}
