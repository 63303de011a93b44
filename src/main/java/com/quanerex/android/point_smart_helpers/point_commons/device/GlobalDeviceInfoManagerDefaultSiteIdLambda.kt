/*
 * Reads the provider's site id once, on first access, and reuses that cached value afterwards.
 */
package com.quanerex.android.point_smart_helpers.point_commons.device

internal val GlobalDeviceInfoManager.defaultSiteId: String by lazy {
    val deviceInfoProvider = GlobalDeviceInfoManager.deviceInfoProvider
    deviceInfoProvider.siteId
}
