package com.quanerex.android.login.challenges.infrastructure.dispatcher;

import androidx.compose.runtime.State;

/**
 * Holds one class-level State slot, null until set from DefaultDispatcher's static block, and one
 * shared INSTANCE.
 */
public final class DispatcherState {
    public static State classIntState;

    public static final DispatcherState INSTANCE = new DispatcherState();

    private DispatcherState() {
    }
}
