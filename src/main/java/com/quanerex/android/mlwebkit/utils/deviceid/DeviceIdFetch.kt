package com.quanerex.android.mlwebkit.utils.deviceid

import com.quanerex.android.melidata.storage.MelidataStorageManager

/**
 * Reads the device id from the melidata storage, using the held context if it is still alive.
 */
internal suspend fun fetchDeviceIdFromReference(): String? {
  // A cleared reference or missing holder passes a null context to getDeviceId.
  val context = DeviceIdContextHolder.contextReference?.get()
  return MelidataStorageManager.getDeviceId(context)
}
