/*
 * Sends device information to tracking at startup, only when the remote flag
 * is_device_metadata_enabled is on; the flag defaults to false, and the check is public on the
 * companion for other callers.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.util.tracking.DeviceInformationTracker

internal class DeviceConfigurer : Configurable {

    override fun configure(context: Context) {
        if (isDeviceMetadataEnabled(context)) {
            DeviceInformationTracker.trackDeviceInfo(context = context)
        }
    }

    companion object {
        fun isDeviceMetadataEnabled(context: Context): Boolean {
            return FeatureFlagChecker.isFeatureEnabled(context, "is_device_metadata_enabled", false)
        }
    }
}
