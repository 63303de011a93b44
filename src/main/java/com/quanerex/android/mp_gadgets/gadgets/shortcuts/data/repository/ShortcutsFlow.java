/*
 * Wraps an upstream Flow so that each downstream collector receives items through a
 * ShortcutBodyCollector. Each collect call starts a new upstream collection.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutsFlow implements Flow {

    public final Flow upstream;

    public ShortcutsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new ShortcutBodyCollector(collector), continuation);
        // A suspension marker is returned as is so the caller suspends; any completed result
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
