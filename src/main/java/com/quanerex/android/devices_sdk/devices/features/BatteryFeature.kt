/*
 * Holds the application context and a BatteryIntentProvider, both kept for the lifetime of the
 * instance.
 */
package com.quanerex.android.devices_sdk.devices.features

import android.content.Context

class BatteryFeature internal constructor(
    ctx: Context,
    private val batteryIntentProvider: BatteryIntentProvider,
) {

    private val appContext: Context = ctx.applicationContext

    companion object {
    }
}
