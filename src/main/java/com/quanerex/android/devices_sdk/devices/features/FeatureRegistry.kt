/*
 * Serves one shared, lazily created instance of each device feature, so repeated callers reuse the
 * same objects. Every getter locks on the FeatureRegistry class, so the null check and the
 * assignment happen together, and two threads asking at once can't each build their own instance.
 * Instances are never replaced, so any Context passed after the first call for a feature is
 * ignored.
 */
package com.quanerex.android.devices_sdk.devices.features

import android.content.Context
import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper
import com.quanerex.android.devices_sdk.devices.wrappers.PermissionManagerWrapper
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

object FeatureRegistry {

    /**
     * Null until the matching getter first runs; from then on that stored instance is returned for
     * the life of the process.
     */
    private var batteryFeature: BatteryFeature? = null
    private var audioFeature: AudioFeature? = null
    private var deviceInfoFeature: DeviceInfoFeature? = null
    private var buildFeature: BuildFeature? = null
    private var environmentFeature: EnvironmentFeature? = null
    private var permissionFeature: PermissionFeature? = null

    @JvmStatic
    fun getBatteryFeature(context: Context): BatteryFeature =
        synchronized(FeatureRegistry::class.java) {
            batteryFeature ?: BatteryFeature(context, BatteryIntentProvider()).also { batteryFeature = it }
        }

    @JvmStatic
    fun getAudioFeature(context: Context): AudioFeature =
        synchronized(FeatureRegistry::class.java) {
            audioFeature ?: AudioFeature(context).also { audioFeature = it }
        }

    @JvmStatic
    fun getDeviceInfoFeature(context: Context): DeviceInfoFeature =
        synchronized(FeatureRegistry::class.java) {
            deviceInfoFeature ?: DeviceInfoFeature(context, BuildHelper()).also { deviceInfoFeature = it }
        }

    @JvmStatic
    fun getBuildFeature(): BuildFeature =
        synchronized(FeatureRegistry::class.java) {
            buildFeature ?: BuildFeature(BuildHelper()).also { buildFeature = it }
        }

    @JvmStatic
    fun getEnvironmentFeature(): EnvironmentFeature =
        synchronized(FeatureRegistry::class.java) {
            environmentFeature ?: EnvironmentFeature().also { environmentFeature = it }
        }

    @JvmStatic
    fun getPermissionFeature(context: Context): PermissionFeature =
        synchronized(FeatureRegistry::class.java) {
            permissionFeature ?: PermissionFeature(
                PermissionManagerWrapper(PermissionManager(context)),
                BuildHelper()
            ).also { permissionFeature = it }
        }

    @JvmStatic
    fun preloadValues() {
        // Starts the hardware and root preloads. IsRootedFeature's check runs in the background,
        // so this returns before the root result is cached.
        HardwareFeature.preloadValues()
        IsRootedFeature.preloadValues()
    }
}
