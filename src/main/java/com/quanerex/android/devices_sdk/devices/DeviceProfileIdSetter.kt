package com.quanerex.android.devices_sdk.devices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DeviceProfileIdSetter {
    fun setProfileId(profileID: String) {
        CoroutineScope(Dispatchers.IO).launch {
            DeviceProfileInstance.setDeviceProfileID(profileID)
        }
    }
}
