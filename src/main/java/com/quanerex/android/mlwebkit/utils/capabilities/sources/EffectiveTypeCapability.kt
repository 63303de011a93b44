/*
 * Wraps the monitor's effective connection type as the effective_type connectivity capability; the
 * slow-connection check reads the same monitor value.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability

fun effectiveTypeCapability(source: NetworkCapabilitiesSource): Capability =
  Capability(
    group = CapabilitiesGroup.CONNECTIVITY,
    key = "effective_type",
    value = source.monitor.effectiveConnectionType(),
  )
