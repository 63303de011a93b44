/*
 * Reports whether the active network is metered as the is_connection_expensive connectivity
 * capability.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources

import android.net.NetworkCapabilities
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability

fun expensiveConnectionCapability(source: NetworkCapabilitiesSource): Capability {
  val manager = source.monitor.connectivityManager
  // When there is no manager or no capabilities for the active network, this is null and the value
  // below falls back to false.
  val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
  return Capability(
    group = CapabilitiesGroup.CONNECTIVITY,
    key = "is_connection_expensive",
    value = capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
  )
}
