package com.quanerex.android.behavioral_sdk.behavioral

import com.quanerex.android.behavioral_sdk.behavioral.managers.CallManager
import com.quanerex.android.behavioral_sdk.behavioral.managers.CallStateManager

/**
 * What the behavioral SDK can observe on this device right now.
 */
internal object BehavioralStatus {

    /**
     * Whether the call state can be read: the SDK was configured with the device's audio service,
     * which tells whether a call is going on.
     */
    fun isCallSourceAvailable(): Boolean =
        CallManager.audioManager != null || CallStateManager.audioManager != null
}
