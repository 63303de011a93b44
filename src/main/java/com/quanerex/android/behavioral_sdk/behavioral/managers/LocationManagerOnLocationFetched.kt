package com.quanerex.android.behavioral_sdk.behavioral.managers

import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.model.LocationRequest
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiClient
import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys

/**
 * Handles fetched location, sending it to remote analytics and saving it to the repository
 */
internal suspend fun LocationManager2.onLocationFetched() {
  // Requires the device profile id (LocationManager2.onLocationFetched checks it before launching
  // this); a null one throws NullPointerException before the request is sent.
  // Without a last location nothing is sent.
  lastLocation?.let { location ->
    val locationRequest = LocationRequest(
      profileId = SessionInfo.getDeviceProfileId()!!,
      latitude = location.latitude,
      longitude = location.longitude
    )
    BehavioralApiClient.saveLocation(locationRequest)
  }
  // Here only the state is stored. No event is sent.
  if (isEventAllowed(StorageKeys.LOCATION_KEY, "location_saved")) {
    storageRepository?.save(StorageKeys.LOCATION_KEY, "location_saved")
  }
}
