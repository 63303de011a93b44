package com.quanerex.android.devices_sdk.devices

import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object DeviceProfileIdSetter {
    fun setProfileId(profileID: String) {
        CoroutineScope(Dispatchers.IO).launch {
            setDeviceProfileID(profileID)
        }
    }

    /**
     * The stored device profile id; blocks the caller while storage is read on the IO dispatcher.
     */
    fun getProfileId(): String? = runBlocking(Dispatchers.IO) {
        DailyUpdatesService.getProfileID()
    }
}
