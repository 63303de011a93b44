/*
 * Wraps the monitor's connection type as the connection_type connectivity capability, queried from
 * the monitor on each call.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability

fun connectionTypeCapability(source: NetworkCapabilitiesSource): Capability =
  Capability(
    group = CapabilitiesGroup.CONNECTIVITY,
    key = "connection_type",
    value = source.monitor.connectionType(),
  )
