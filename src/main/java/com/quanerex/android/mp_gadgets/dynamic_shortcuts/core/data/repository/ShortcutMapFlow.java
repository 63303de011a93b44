/*
 * Wraps an upstream flow so that each call to collect routes upstream values through a new
 * ShortcutMappingCollector. That collector is built from the downstream collector and the stored
 * repository. The upstream flow is collected only when this flow is collected.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutMapFlow implements Flow {
    public final ShortcutRepositoryImpl repository;
    public final Flow upstream;

    public ShortcutMapFlow(final Flow flow, final ShortcutRepositoryImpl shortcutRepositoryImpl) {
        this.upstream = flow;
        this.repository = shortcutRepositoryImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(final FlowCollector downstream, final Continuation continuation) {
        ShortcutMappingCollector collector = new ShortcutMappingCollector(downstream, this.repository);
        Object result = this.upstream.collect(collector, continuation);
        // Only the suspension marker is returned as is. Any finished result becomes Unit, as a
        // collect call is expected to return.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
