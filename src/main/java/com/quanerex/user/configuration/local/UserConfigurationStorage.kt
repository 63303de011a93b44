/*
 * Reads the user's configuration from private shared preferences and decodes the stored JSON with
 * the injected Gson. Missing or malformed data gives a default, empty configuration.
 */
package com.quanerex.user.configuration.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.user.configuration.dto.UserConfigurationData

class UserConfigurationStorage(val gson: Gson, val setting: ConfigurationSettings) {

    fun loadConfiguration(context: Context): UserConfigurationData {
        val sharedPreferences =
            context.getSharedPreferences("user_configuration", Context.MODE_PRIVATE)
        // An absent key falls back to "" and a null becomes empty, so both skip parsing.
        val userConfigurationJsonData =
            sharedPreferences.getString("configuration", "").orEmpty()
        if (userConfigurationJsonData.isNotEmpty()) {
            try {
                return gson.fromJson(userConfigurationJsonData, UserConfigurationData::class.java)
            } catch (jsonSyntaxException: JsonSyntaxException) {
                // Malformed JSON is logged, then control falls through to the default below.
                timber.log.Timber.e(jsonSyntaxException, "Invalid json configuration")
            }
        }

        return UserConfigurationData()
    }
}
