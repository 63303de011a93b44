/*
 * Caches geolocations as JSON in the private SharedPreferences file LOCATIONS, keyed by a
 * caller-supplied string and parsed with GsonParser. hasFreshLocation records the key, loads the
 * stored entry into lastGeolocation and reports whether it has not expired. loadGeolocation
 * returns null for a missing entry and for any entry that fails to parse.
 */
package com.quanerex.android.location.core.repositories

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.serialization.TimeFormat
import com.quanerex.android.location.core.model.Geolocation

class SavedLocationStorage(context: Context) {
    val preferences: SharedPreferences? = context.getSharedPreferences("LOCATIONS", Context.MODE_PRIVATE)
    val parser: GsonParser = GsonParser(TimeFormat.DEFAULT)
    var lastKey: String? = null
    var lastGeolocation: Geolocation? = null

    /**
     * Latest location received, whatever the network key; also stored under LAST_SAVED_LOCATION.
     */
    var cachedGeolocation: Geolocation? = null

    /**
     * lastKey is updated even when no entry exists, so toString shows the last key queried.
     */
    fun hasFreshLocation(accessToken: String): Boolean {
        lastKey = accessToken
        return when {
            preferences?.contains(accessToken) == true -> {
                lastGeolocation = loadGeolocation(accessToken)
                // An entry that fails to parse leaves lastGeolocation null, which yields false
                // here, the same as an expired entry.
                return lastGeolocation?.isExpired?.not() ?: false
            }
            else -> false
        }
    }

    fun loadGeolocation(key: String): Geolocation? = preferences?.getString(key, null)?.let {
        try {
            parser.deserialize<Geolocation>(it, Geolocation::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun toString(): String {
        return "SavedLocationStorage{" +
                "preferences=" + preferences +
                ", parser=" + parser +
                ", lastGeolocation=" + lastGeolocation +
                ", lastKey='" + lastKey + '\''.toString() +
                '}'.toString()
    }
}
