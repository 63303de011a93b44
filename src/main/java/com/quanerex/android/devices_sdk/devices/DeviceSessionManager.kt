package com.quanerex.android.devices_sdk.devices

import android.content.Context

/**
 * Holds the context the device session work runs in and builds the device profile session that
 * profile updates send.
 */
class DeviceSessionManager(@JvmField val context: Context) {

    companion object {
        /**
         * The device profile session of this device, built over the application context; null
         * when it can't be built.
         */
        @JvmStatic
        fun getProfileSession(context: Context): MobileDeviceProfileSession? =
            runCatching { MobileDeviceProfileSession(context.applicationContext) }.getOrNull()
    }
}
