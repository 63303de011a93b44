/*
 * Stores and restores a per-user value for an input screen in SharedPreferences, in a file named
 * by the signed-in user's id. saveValue writes a JSON object holding the screen label, the entered
 * value and the keyboard subtype under the screen id. getSavedValue reads that object back,
 * looking under the id first and then under the screen name.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import org.json.JSONObject

class ReferenceManagement(private val context: Context) {

    fun getSavedValue(inputDataScreen: InputDataScreen): String? {
        val preferences: SharedPreferences = context.getSharedPreferences(AuthenticationFacade.getUserId(), 0)
        // Screens that do not keep previous values always get an empty string, even when something
        // is stored for them.
        if (inputDataScreen.keepPreviousValue == false) {
            return ""
        }
        if (!preferences.contains(inputDataScreen.name) && !preferences.contains(inputDataScreen.id.toString())) {
            return ""
        }

        // A missing key yields an empty map, because getFromPreferences falls back to the text of
        // an empty JSON object.
        val stored = getFromPreferences(preferences, inputDataScreen.id.toString())

        // Falls back to the entry stored under the screen name when nothing is stored under the id
        val map = if (stored.isEmpty()) getFromPreferences(preferences, inputDataScreen.name) else stored
        // Null when the stored object has no reference_value entry.
        return map[REFERENCE_VALUE] as String?
    }

    fun saveValue(inputDataScreen: InputDataScreen, value: String) {
        val referenceKey = inputDataScreen.id.toString()
        val referenceType = inputDataScreen.label
        val keyboard = inputDataScreen.subtype
        val preferences: SharedPreferences = context.getSharedPreferences(AuthenticationFacade.getUserId(), 0)
        val editor = preferences.edit()
        val referenceValue = hashMapOf(REFERENCE_TYPE to referenceType, REFERENCE_VALUE to value)
        referenceValue[KEYBOARD] = keyboard
        val json = GsonParser.getInstance().serialize(referenceValue)
        // Only the id key is written, so an entry stored under the screen name is read but never
        // replaced here; apply() persists the change asynchronously.
        editor.putString(referenceKey, json)
        editor.apply()
    }

    companion object {

        private const val REFERENCE_TYPE = "reference_type"
        private const val REFERENCE_VALUE = "reference_value"

        private const val KEYBOARD = "keyboard"

        private fun getFromPreferences(preferences: SharedPreferences, key: String): Map<String, Any?> {
            val json = preferences.getString(key, JSONObject().toString())
            val gson = GsonParser.getInstance()
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            return gson.deserialize(json, mapType) as Map<String, Any?>
        }
    }
}
