package com.quanerex.android.devices_sdk.devices.helpers

import android.os.Build

/**
 * Reads the device's build information, so that the device features can be given another one.
 */
open class BuildHelper {

    /** The SDK level of the Android version the device runs. */
    open fun getVersionSDK(): Int = Build.VERSION.SDK_INT
}
