/*
 * Stores a map of flag names to booleans as one JSON string under a single preferences key and
 * parses it back on every read. Each write replaces the whole stored map. Readers get null, not an
 * exception, when the value is absent, blank or cannot be parsed.
 */
package com.quanerex.android.nfcpayments.core.storage.featureflag

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage

class SharedPreferencesFeatureFlagDataStorage(
    context: Context,
    val gson: Gson = Gson(),
) : SharedPreferencesStorage(context), FeatureFlagStore {
    /** The same preferences, by the name the flag readers and writers use. */
    val sharedPreferences get() = preferences

    /**
     * A null map is written as the JSON text null, which gson parses back to null, so a later
     * getFeatureFlags also returns null.
     */
    fun storeNewData(data: Map<String, Boolean>?) {
        val dataToStoreJson = gson.toJson(data)
        preferences.edit().putString(FEATURE_FLAG_DATA_KEY, dataToStoreJson).apply()
    }

    fun getFeatureFlags(): Map<String, Boolean>? =
        try {
            val json = preferences.getString(FEATURE_FLAG_DATA_KEY, "")
            // A missing key falls back to an empty string, which counts as blank and gives null
            // without calling gson.
            if (json?.isNotBlank() == true) {
                val type = object : TypeToken<Map<String, Boolean>>() {}.type
                gson.fromJson<Map<String, Boolean>>(
                    json,
                    type,
                )
            } else {
                null
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON, a read failure or a null pointer raised while parsing all return
            // null in the same way as an empty store.
            null
        } catch (e: JsonIOException) {
            null
        } catch (e: NullPointerException) {
            null
        }

    companion object {
        private const val FEATURE_FLAG_DATA_KEY = "feature_flag_map"

        /** Held by writers that read, merge and write the stored flags back. */
        val LOCK = Any()
    }
}
