/*
 * Wraps an upstream flow so that each collection passes upstream values to a new
 * ShortcutResponseCollector. That collector is built only from the given downstream collector,
 * without any repository.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutFlowWrapper implements Flow {
    public final Flow upstream;

    public ShortcutFlowWrapper(final Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(final FlowCollector shortcutResponseCollector, final Continuation continuation) {
        ShortcutResponseCollector collector = new ShortcutResponseCollector(shortcutResponseCollector);
        Object result = this.upstream.collect(collector, continuation);
        // The suspension marker is returned as is so the coroutine can resume later. Otherwise the
        // call ends with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
