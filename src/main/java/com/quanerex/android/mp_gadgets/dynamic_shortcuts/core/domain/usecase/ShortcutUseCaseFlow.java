/*
 * Wraps an upstream flow so that each collection sends upstream values through a new
 * CacheShortcutsCollector. That collector is built from the downstream collector and the stored
 * use case implementation. Collection starts only when collect is called.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutUseCaseFlow implements Flow {
    public final GetShortcutDataUseCaseImpl useCase;
    public final Flow upstream;

    public ShortcutUseCaseFlow(final Flow flow, final GetShortcutDataUseCaseImpl getShortcutDataUseCaseImpl) {
        this.upstream = flow;
        this.useCase = getShortcutDataUseCaseImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(final FlowCollector downstream, final Continuation continuation) {
        CacheShortcutsCollector collector = new CacheShortcutsCollector(downstream, this.useCase);
        Object result = this.upstream.collect(collector, continuation);
        // The suspension marker is forwarded so the coroutine can suspend. Any completed result
        // yields Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
