/*
 * Holds one shared deque of recent event strings behind a singleton; 3 is only its starting
 * capacity, and the deque grows beyond it.
 */
package com.quanerex.android.collaborators.tracking;

import kotlin.collections.ArrayDeque;

import org.jetbrains.annotations.NotNull;

/**
 * Buffer of tracking entries.
 */
public final class TrackingBuffer {

    @NotNull
    public static final TrackingBuffer INSTANCE = new TrackingBuffer();

    public static final ArrayDeque<String> recentEvents = new ArrayDeque<>(3);

    private TrackingBuffer() {
    }
}
