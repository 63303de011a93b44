package com.quanerex.android.devices_sdk.devices.features

import android.content.Context
import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper

/**
 * Device information feature, kept by FeatureRegistry. No caller reads a value from it yet.
 */
class DeviceInfoFeature(
    private val context: Context,
    private val buildHelper: BuildHelper
)
