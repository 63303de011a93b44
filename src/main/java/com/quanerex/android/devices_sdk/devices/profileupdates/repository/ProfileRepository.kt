package com.quanerex.android.devices_sdk.devices.profileupdates.repository

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the device profile id and the time of its last update on the device.
 */
class ProfileRepository(context: Context) {

    val storage: ProfileStorage = ProfileStorage(context.applicationContext)

    /** Key-value storage of the profile values; reads and writes run on the IO dispatcher. */
    class ProfileStorage(context: Context) {
        private val preferences: SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        /** The value stored under key, or null when there is none. */
        suspend fun read(key: String): String? = withContext(Dispatchers.IO) {
            preferences.getString(key, null)
        }

        suspend fun write(value: String, key: String) {
            withContext(Dispatchers.IO) {
                preferences.edit().putString(key, value).commit()
            }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "devices_sdk_profile_updates"
    }
}
