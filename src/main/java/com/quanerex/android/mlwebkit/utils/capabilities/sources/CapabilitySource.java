/*
 * Contract for objects that return a list of CapabilityEntry values when asked.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources;

import java.util.List;

import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry;

/**
 * Gives [CapabilityEntry]s to calculate capabilities.
 */
public interface CapabilitySource {
    List<CapabilityEntry> collectCapabilities();
}
