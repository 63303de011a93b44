/*
 * Requests a device risk score when the advanced-protections flag is on and the PPP app lock is
 * disabled, and records the outcome in a TrackData object. getDeviceSessionScoring launches the
 * request in the caller's lifecycle scope and fetchDeviceScore runs the use case. The result is
 * handled on the main dispatcher, which sets scoringDone, the tracking fields and then the
 * location-permission and geo-data flags. scoringStarted turns true only after a result is
 * handled, so calls made while a request is pending pass the guard again.
 */
package com.quanerex.android.security.security_ui.presentation.applock.delegate

import androidx.lifecycle.LifecycleCoroutineScope

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.risk_management.riskmanagement.rmModel.RMError
import com.quanerex.android.security.security_preferences.data.repository.RemoteConfigRepository
import com.quanerex.android.security.security_preferences.domain.model.SecurityResult
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.DeviceScoreDomain
import com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockView
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.repository.AppLockFeatureFlag
import com.quanerex.android.security.security_ui.track.TrackData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdvancedProtectionsDelegate(
    private val appLockActivity: AppLockView,
    private val screenLockInformationProvider: ScreenLockStateManager,
    private val appLockFeatureFlag: AppLockFeatureFlag
) {
    private val track = TrackData()
    private var scoringStarted: Boolean = false
    /**
     * Starts true and ends false only for a successful score with a non-empty fraudId and hasRisk
     * false.
     */
    var scoringDone = true

    fun getDeviceSessionScoring(lifecycleScope: LifecycleCoroutineScope) {
        if (appLockFeatureFlag.advancedProtectionsEnabled && screenLockInformationProvider.screenLockManager.isAppLockPppDisabled() && !scoringStarted) {
            lifecycleScope.launch {
                val deviceScore = fetchDeviceScore()
                withContext(Dispatchers.Main) {
                    scoringStarted = true
                    // startTime held the request timestamp; it now becomes the elapsed time
                    track.startTime = System.currentTimeMillis() - track.startTime
                    when (deviceScore) {
                        is SecurityResult.Success -> {
                            with(deviceScore.value) {
                                // Example: an empty fraudId gives status ok_without_id and
                                // scoringDone true; fraudId "abc" with hasRisk false gives status
                                // ok, scoringDone false and isEnabled false.
                                if (fraudId.isEmpty()) {
                                    track.status = "ok_without_id"
                                    scoringDone = true
                                    track.isEnabled = true
                                } else {
                                    track.status = "ok"
                                    scoringDone = hasRisk
                                    track.origin = fraudId
                                    track.isEnabled = hasRisk
                                }
                            }
                        }
                        is SecurityResult.Failure -> {
                            track.status =
                                "error  ${deviceScore.error.description} : ${deviceScore.reason}"
                            scoringDone = true
                            track.isEnabled = true
                        }
                        else -> {
                            track.status = "error"
                            track.isEnabled = true
                            scoringDone = true
                        }
                    }
                    // The cast requires the view to be an AppLockActivity; any other AppLockView
                    // implementation throws ClassCastException here.
                    track.isFirstEvent = PermissionManager((appLockActivity as AppLockActivity).applicationContext)
                        .hasPermission(Permission.AccessFineLocation)

                    setHasGeoDataTrack()
                }
            }
        }
    }

    private suspend fun fetchDeviceScore(): SecurityResult<DeviceScoreDomain, RMError> {
        track.isScoreRequested = true
        // If startTime was 0 here it becomes the request timestamp, and the subtraction after the
        // result turns it into elapsed time, e.g. a request at 1000 and a result at 1500 give 500.
        track.startTime = System.currentTimeMillis() - track.startTime
        // A missing use case yields a Failure with RMError.FAILED, so the Failure branch handles
        // it.
        return screenLockInformationProvider.getDeviceScoreUseCase()?.execute()
            ?: SecurityResult.Failure(RMError.FAILED, "Device score use case is not available")
    }

    private suspend fun setHasGeoDataTrack() {
        // True when the repository holds primary or secondary geo data, false when no use case is
        // available.
        track.isSent = screenLockInformationProvider.getDeviceScoreUseCase()?.let {
            (it.repository as RemoteConfigRepository).primaryGeoData != null ||
                    (it.repository as RemoteConfigRepository).secondaryGeoData != null
        } ?: false
    }
}
