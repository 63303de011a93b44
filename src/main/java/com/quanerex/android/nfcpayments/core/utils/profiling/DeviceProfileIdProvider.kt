/*
 * Supplies the last 24 characters of the device profile id from the authentication module, or null
 * when there is no id.
 */
package com.quanerex.android.nfcpayments.core.utils.profiling

import com.quanerex.android.authentication.AuthenticationFacade

internal object DeviceProfileIdProvider : Profiler {
    override fun getShortDeviceProfileId(): String? {
        return AuthenticationFacade.getDeviceProfileId()?.let { it.substring(it.length - 24) }
    }
}
