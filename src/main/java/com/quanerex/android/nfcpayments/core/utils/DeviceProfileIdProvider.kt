/*
 * Returns the last 24 characters of the device profile ID; a null ID throws IllegalStateException.
 */
package com.quanerex.android.nfcpayments.core.utils

import com.quanerex.android.authentication.AuthenticationFacade

object DeviceProfileIdProvider {
    fun getShortDeviceProfileId(): String {
        val fullId = checkNotNull(AuthenticationFacade.getDeviceProfileId()) {
            "Required value was null."
        }
        return fullId.substring(startIndex = fullId.length - 24)
    }
}
