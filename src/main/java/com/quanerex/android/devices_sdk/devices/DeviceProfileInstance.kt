/*
 * Stores the given profile id through DailyUpdatesService, then calls its storeLastUpdated, in
 * that order.
 */
package com.quanerex.android.devices_sdk.devices

import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService

public suspend fun setDeviceProfileID(profileID: String) {
    DailyUpdatesService.storeProfileId(profileID)
    DailyUpdatesService.storeLastUpdated()
}
