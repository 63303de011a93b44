package com.quanerex.android.smarttokenization.core.model.internal

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/** The device profile sent with every card token request. */
data class Device(val fingerprint: MobileDeviceProfileSession)
