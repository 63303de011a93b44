/*
 * Looks up the wifiCompositeId from the permission feature's Wi-Fi info for a given context.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.wrapper

import android.content.Context
import com.quanerex.android.devices_sdk.devices.features.FeatureRegistry

internal fun getWifiCompositeId(context: Context?): String? {
  if (context == null) return null
  // A null result from getWifiInfo also makes this return null.
  return FeatureRegistry.getPermissionFeature(context).getWifiInfo(context)?.wifiCompositeId
}
