package com.quanerex.android.devices_sdk.devices.features

/**
 * Hardware feature. FeatureRegistry asks it to preload its values at start; no caller reads a
 * hardware value yet, so there is nothing to load.
 */
object HardwareFeature {

    fun preloadValues() {
        // Nothing reads hardware values yet.
    }
}
