package com.quanerex.android.behavioral_sdk.behavioral.managers

import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys

/**
 * Handles processing validation flow: when the event is allowed and a device profile id exists,
 * sends the location not allowed event and saves it to the repository.
 */
internal suspend fun LocationManager2.shouldProcessLocation() {
  // Without a device profile id nothing is sent or stored, so a later call can still send the
  // event.
  if (isEventAllowed(StorageKeys.LOCATION_KEY, "location_not_allowed") &&
    SessionInfo.getDeviceProfileId() != null
  ) {
    sendEvent("location_not_allowed")
    storageRepository?.save(StorageKeys.LOCATION_KEY, "location_not_allowed")
  }
}
