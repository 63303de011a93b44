/*
 * Keeps the Android ID and its sync flag in memory and in a private preferences file. Reads fill
 * the cache lazily and fall back to the SDK's local ID, while save updates both the cache and the
 * file.
 */
package com.quanerex.android.devices_sdk.devices.repository

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.devices_sdk.devices.DevicesSdk

/**
 * Store for the Android ID and its sync state, using the Android Shared Preferences under the hood.
 *
 * @property androidId The Android ID.
 */
class AndroidIdStore (context: Context) : AndroidIdRepositoryContract {

    internal val preferences: SharedPreferences = context.getSharedPreferences(SYNCED_STORE, Context.MODE_PRIVATE)

    @JvmField
    var androidId: String? = null
    var synced: Boolean? = null

    override fun getAndroidId(): String {
        // Preferences are read only while the cache is null. When no ID was saved, the SDK's local
        // ID is the default.
        if (androidId == null) {
            androidId = preferences.getString(PREF_ANDROID_ID, DevicesSdk.getInstance().localAndroidId)
        }

        return androidId ?: DevicesSdk.getInstance().localAndroidId
    }

    override fun save(newModel: AndroidIdSyncState) {
        androidId = newModel.id
        synced = newModel.synced

        // The write is asynchronous, but the fields above already hold the new values, so an
        // immediate read sees them.
        preferences.edit()
            .putString(PREF_ANDROID_ID, newModel.id)
            .putBoolean(PREF_SYNCED, newModel.synced)
            .apply()
    }

    companion object {
        private const val SYNCED_STORE = "com.quanerex.android.devices_sdk.devices.store.android_id_sync"
        private const val PREF_ANDROID_ID = "pref_android_id"
        private const val PREF_SYNCED = "pref_synced"
    }
}
