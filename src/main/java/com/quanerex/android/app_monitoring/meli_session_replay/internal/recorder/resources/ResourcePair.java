/*
 * Immutable pairing of a ResourceKey with a ResourceHandle, whose constructor stores both
 * references as given, nulls included.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

public final class ResourcePair {
    public final ResourceKey primary;
    public final ResourceHandle secondary;

    public ResourcePair(ResourceKey primary, ResourceHandle resourceHandle) {
        this.primary = primary;
        this.secondary = resourceHandle;
    }
}
