package com.quanerex.android.behavioral_sdk.behavioral.managers

import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys

/**
 * Handles event of location internal error.
 */
internal suspend fun LocationManager2.onError() {
  // The event is sent and then stored as the location state, only when isEventAllowed permits it.
  if (isEventAllowed(StorageKeys.LOCATION_KEY, "gps_disabled")) {
    sendEvent("gps_disabled")
    storageRepository?.save(StorageKeys.LOCATION_KEY, "gps_disabled")
  }
}
