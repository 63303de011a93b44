/*
 * Answers whether a named feature flag is on by reading a JSON map of flag keys to booleans from
 * shared preferences. The map is parsed with that storage's Gson instance on every call, and a
 * parse failure, absent map or absent key yields the caller's default.
 */
package com.quanerex.android.nfcpayments.core.core.featureflag

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagStore
import com.quanerex.android.nfcpayments.core.storage.featureflag.SharedPreferencesFeatureFlagDataStorage

internal class NfcFeatureFlagRepository(
    private val nfcFeatureFlagDataStorage: FeatureFlagStore
) : FeatureFlag2 {
    override fun isFlagEnabled(key: String, defaultValue: Boolean): Boolean {
        // Stored flags are a JSON map of flag key to enabled state
        val dataStorage = nfcFeatureFlagDataStorage as SharedPreferencesFeatureFlagDataStorage
        // A missing preference gives an empty string, which Gson parses to null without throwing,
        // so defaultValue is returned.
        val json = dataStorage.sharedPreferences.getString("nfc_feature_flags", "")
        var featureFlagData: Map<String, Boolean>? = null
        try {
            // The TypeToken keeps the generic Map<String, Boolean> type, so Gson yields Boolean
            // values.
            val type = object : TypeToken<Map<String, Boolean>>() {}.type
            featureFlagData = dataStorage.gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            Log.error("SharedPreferencesFeatureFlagDataStorage", e.toString())
        } catch (e: JsonIOException) {
            Log.error("SharedPreferencesFeatureFlagDataStorage", e.toString())
        } catch (e: NullPointerException) {
            Log.error("SharedPreferencesFeatureFlagDataStorage", e.toString())
        }
        // Example: stored {"a":true} gives true for "a" and defaultValue for "b".
        return featureFlagData?.get(key) ?: defaultValue
    }
}
