/*
 * Reports the user as in a call only when the remote feature flag is enabled and the audio feature
 * says it is in call mode.
 */
package com.quanerex.android.mp_home.home.data.callstatus

import com.quanerex.android.devices_sdk.devices.features.AudioFeature
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CallStatusProvider(private val callStatusFeature: AudioFeature) {

    companion object {
        private const val REMOTE_CONFIG_NAME = "is_mp_home_call_detection_enabled_restyled"
    }

    suspend fun isInCall(): Boolean {
        val isFFEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(REMOTE_CONFIG_NAME, false)
        // The call state is only queried when the remote flag is enabled
        return isFFEnabled && callStatusFeature.isInCallMode() == true
    }
}
