package com.quanerex.android.mlwebkit.utils.capabilities.sources;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup;
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability;

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A [CapabilitySource] that provides a single [CapabilityEntry].
 */
public final class ClassifyCapabilitiesSource implements CapabilitySource {
    @Override
    @NotNull
    public List<CapabilityEntry> collectCapabilities() {
        // Always returns a one-element list whose entry has the flag set to false, while
        // ScreenInfoSource's entries set it to true.
        return CollectionsKt.listOf(new CapabilityEntry(false, (context, continuation) -> new Capability(CapabilitiesGroup.DEVICE, "device_class", classify(context))));
    }

    /**
     * Sorts the device into a performance class from its memory and processor cores: "low" for a
     * low-RAM device or one under 3 GB or 4 cores, "high" from 6 GB and 8 cores, else "mid".
     */
    @NotNull
    private static String classify(@NotNull Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int cores = Runtime.getRuntime().availableProcessors();
        if (manager == null) {
            return "unknown";
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        long totalGb = memoryInfo.totalMem / (1024L * 1024L * 1024L);
        if (manager.isLowRamDevice() || totalGb < 3 || cores < 4) {
            return "low";
        }
        if (totalGb >= 6 && cores >= 8) {
            return "high";
        }
        return "mid";
    }
}
