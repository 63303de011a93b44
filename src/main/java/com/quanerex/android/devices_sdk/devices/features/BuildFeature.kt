/*
 * Exposes a BuildHelper to callers as a public property and holds nothing else.
 */
package com.quanerex.android.devices_sdk.devices.features

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper

class BuildFeature(
    val buildHelper: BuildHelper,
)
