package com.quanerex.android.mlwebkit.utils.capabilities.sources

import android.app.ActivityManager
import android.content.Context
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry

/**
 * A [CapabilitySource] with the hardware of the device: processor cores and memory. Its entries
 * are static.
 */
class DeviceInfoSource : CapabilitySource {

    override fun collectCapabilities(): List<CapabilityEntry> = listOf(
        CapabilityEntry(false) {
            Capability(CapabilitiesGroup.DEVICE, "cpu_cores", Runtime.getRuntime().availableProcessors())
        },
        CapabilityEntry(false) { context ->
            memoryInfo(context)?.let { Capability(CapabilitiesGroup.DEVICE, "total_memory_mb", it.totalMem / BYTES_IN_MB) }
        },
        CapabilityEntry(false) { context ->
            activityManager(context)?.let { Capability(CapabilitiesGroup.DEVICE, "is_low_ram_device", it.isLowRamDevice) }
        },
    )

    private fun activityManager(context: Context): ActivityManager? =
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo? =
        activityManager(context)?.let { manager -> ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) } }

    private companion object {
        const val BYTES_IN_MB = 1024L * 1024L
    }
}
