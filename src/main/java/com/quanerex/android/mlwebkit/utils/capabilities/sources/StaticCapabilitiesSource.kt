package com.quanerex.android.mlwebkit.utils.capabilities.sources

import android.os.Build
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry

/**
 * A [CapabilitySource] with the fixed facts of the device and its system. Its entries are static.
 */
class StaticCapabilitiesSource : CapabilitySource {

    override fun collectCapabilities(): List<CapabilityEntry> = listOf(
        CapabilityEntry(false) { Capability(CapabilitiesGroup.DEVICE, "os_name", "android") },
        CapabilityEntry(false) { Capability(CapabilitiesGroup.DEVICE, "os_version", Build.VERSION.RELEASE) },
        CapabilityEntry(false) { Capability(CapabilitiesGroup.DEVICE, "api_level", Build.VERSION.SDK_INT) },
        CapabilityEntry(false) { Capability(CapabilitiesGroup.DEVICE, "manufacturer", Build.MANUFACTURER) },
        CapabilityEntry(false) { Capability(CapabilitiesGroup.DEVICE, "model", Build.MODEL) },
    )
}
