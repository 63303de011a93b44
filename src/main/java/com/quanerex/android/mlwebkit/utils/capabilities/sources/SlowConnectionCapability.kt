/*
 * Marks the connection as slow only when the monitor's effective type equals one of the three
 * listed strings; any other value gives false.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability

fun slowConnectionCapability(source: NetworkCapabilitiesSource): Capability =
  Capability(
    group = CapabilitiesGroup.CONNECTIVITY,
    key = "is_connection_slow",
    value = source.monitor.effectiveConnectionType() in listOf("slow-2g", "2G", "3G"),
  )
