/*
 * Returns one capability entry whose flag is false and whose work runs in a function object that
 * holds no state.
 */
package com.quanerex.android.mlwebkit.utils.capabilities.sources;

import java.util.List;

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
        // Builds a fresh one-element list on each call; the function object gets only null, while
        // ScreenInfoSource's entries also capture the source.
        return CollectionsKt.listOf(new CapabilityEntry(false, new ClassifyCapabilitiesSource$collectCapabilities$1(null)));
    }
}
