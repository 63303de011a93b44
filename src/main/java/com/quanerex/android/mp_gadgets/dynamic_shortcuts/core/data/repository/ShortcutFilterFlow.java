/*
 * Wraps an upstream flow so that each call to collect feeds every upstream value into a new
 * UnloggedShortcutMappingCollector. That collector is built from the downstream collector and the
 * repository. Nothing runs until collect is called, and separate collections share no collector
 * state.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutFilterFlow implements Flow {
    public final ShortcutRepositoryImpl repository;
    public final Flow upstream;

    public ShortcutFilterFlow(final Flow flow, final ShortcutRepositoryImpl shortcutRepositoryImpl) {
        this.upstream = flow;
        this.repository = shortcutRepositoryImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(final FlowCollector downstream, final Continuation continuation) {
        UnloggedShortcutMappingCollector collector = new UnloggedShortcutMappingCollector(downstream, this.repository);
        Object result = this.upstream.collect(collector, continuation);
        // The suspension marker is passed back unchanged so the calling coroutine can suspend. Any
        // other completion result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
