/*
 * Reads the device profile from DeviceProvider on every invoke call and returns the string value
 * of the first "vendor_ids" entry whose name is "fsuuid".
 */
package com.quanerex.android.authentication

import android.content.Context
import com.google.gson.JsonObject

internal class GetFTIDUseCase(
    private val context: Context,
    private val deviceProvider: DeviceProvider = DeviceProvider.getInstance(),
) {

    private val deviceProfileSession: JsonObject?
        get() = deviceProvider.getDeviceProfile(context)

    operator fun invoke(): String? {
        deviceProfileSession?.getAsJsonArray(JSON_MEMBER_NAME)?.let { jsonArray ->
            return jsonArray
                .map { it.asJsonObject }
                .firstOrNull { it[NAME_KEY].asString == FSUUID }
                ?.let { it[VALUE]?.asString }
        }
        // Reached when the profile or its "vendor_ids" array is null; when no entry matches, the
        // let returns null instead.
        return null
    }

    companion object {
        private const val JSON_MEMBER_NAME = "vendor_ids"
        private const val NAME_KEY = "name"
        private const val VALUE = "value"
        private const val FSUUID = "fsuuid"
    }
}
