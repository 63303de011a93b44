/*
 * Reports whether the device is currently in a call, gated by a remote feature flag; a disabled
 * flag, a null answer or any thrown error all yield false.
 */
package com.quanerex.android.wallet.home.callstatus

import android.content.Context
import com.quanerex.android.devices_sdk.devices.features.AudioFeature
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CallStatusProvider(private val context: Context) {

    private companion object {
        private const val initialState = 0
    }

    /**
     * Built on first access, which only happens once the flag is on, so no audio feature is
     * created while detection is disabled.
     */
    private val callDetectionFeature by lazy {
        AudioFeature(context)
    }

    suspend fun isInCall(): Boolean {
        // The flag is queried on every call rather than cached here, with false passed as its
        // default.
        val enabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_home_call_detection_enabled", false)
        return if(enabled) {
            try {
                callDetectionFeature.isInCallMode() ?: false
            } catch(e: Throwable) {
                false
            }
        }else{
            false
        }
    }
}
