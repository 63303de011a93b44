/*
 * Holds one process-wide event flow.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedEvents {
    /**
     * Replay 1, no extra buffer and DROP_OLDEST mean emit never suspends: a new value replaces the
     * held one, and late collectors get only the latest.
     */
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public static final SharedEvents INSTANCE = new SharedEvents();

    private SharedEvents() {
    }
}
