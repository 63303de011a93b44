/*
 * Wraps an upstream Flow so that each downstream collector receives items through a
 * ShortcutGroupCollector, and runs a new upstream collection per collect call.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutUseCaseFlow implements Flow {

    public final Flow upstream;

    public ShortcutUseCaseFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result =
                this.upstream.collect(new ShortcutGroupCollector(collector), continuation);
        // A suspension marker goes back unchanged so the caller suspends; otherwise the result is
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
