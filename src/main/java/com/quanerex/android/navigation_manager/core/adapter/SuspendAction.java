package com.quanerex.android.navigation_manager.core.adapter;

import kotlin.coroutines.Continuation;

/**
 * Represents a suspendable action that performs work could be suspended.
 */
public interface SuspendAction {
    /**
     * This function must be invoked within the Coroutine system in order to run the suspendable logic.
     *
     * @param continuation the continuation returned by the Coroutine system to manage the flow of the suspendable logic.
     */
    Object invoke(final Continuation continuation);
}
