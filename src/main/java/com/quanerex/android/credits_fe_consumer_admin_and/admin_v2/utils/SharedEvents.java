package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.U;
import kotlinx.coroutines.flow.W;

/**
 * One static events object shared across the whole process.
 */
public final class SharedEvents {
    public static final U events = W.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public static final SharedEvents INSTANCE = new SharedEvents();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedEvents() {
    }
}
