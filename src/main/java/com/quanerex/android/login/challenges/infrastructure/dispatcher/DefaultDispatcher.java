/*
 * Implements Dispatcher with no members of its own; its static block runs once when the class is
 * initialized. The block reads DispatcherState.INSTANCE and, with live literals enabled, stores a
 * live-literal State seeded with 0 in DispatcherState.classIntState if none is there yet, then
 * reads and discards its int value.
 */
package com.quanerex.android.login.challenges.infrastructure.dispatcher;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher;

public final class DefaultDispatcher implements Dispatcher {
    static {
        DispatcherState.INSTANCE.getClass();
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State state = DispatcherState.classIntState;
            if (state == null) {
                state = LiveLiteralKt.liveLiteral("Int$class-DefaultBaseSchedulerProvider", 0);
                DispatcherState.classIntState = state;
            }
            ((Number) state.getValue()).intValue();
        }
    }
}
