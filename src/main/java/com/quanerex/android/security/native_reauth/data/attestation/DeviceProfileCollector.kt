/*
 * Turns the device profile session into a generic map. It serializes the session to JSON with
 * snake_case field names and parses that JSON back as a Map.
 */
package com.quanerex.android.security.native_reauth.data.attestation

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

class DeviceProfileCollector(
    private val context: Context
) {

    fun collectProfile(): Map<String, Any?>? {
        return try {
            val deviceProfile: MobileDeviceProfileSession = MobileDeviceProfileSession(context)
            val gson: Gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            val jsonString: String = gson.toJson(deviceProfile)
            // In an untyped Map, Gson parses JSON numbers as Double, so an integer field such as 3
            // comes back as 3.0.
            Gson().fromJson(jsonString, Map::class.java) as Map<String, Any?>?
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(e)
            null
        }
    }
}
