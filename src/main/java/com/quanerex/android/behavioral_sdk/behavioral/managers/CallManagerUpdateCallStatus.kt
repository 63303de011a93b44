package com.quanerex.android.behavioral_sdk.behavioral.managers

import com.quanerex.android.behavioral_sdk.behavioral.model.CallStatusRequest
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiClient
import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants.DetectionSource

/**
 * Handles calls status change to both the repository and remote analytics data
 */
internal suspend fun CallStateManager.updateCallStatus(
  newStatus: Boolean,
  source: DetectionSource
) {
  // The status is stored as "true" or "false". Without a repository the save is skipped, but the
  // remote record is still sent.
  repository?.save(
    key = StorageKeys.CALL_STATUS_KEY,
    value = newStatus.toString()
  )
  BehavioralApiClient.recordCallStatus(
    CallStatusRequest(
      isCallInProgress = newStatus,
      source = source
    )
  )
}
