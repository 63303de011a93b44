/*
 * Wraps an upstream Flow so that each downstream collector receives items through a
 * ShortcutsMapCollector built around that collector and the shared repository. Each collect call
 * starts a fresh upstream collection with a new wrapping collector.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutsFilterFlow implements Flow {

    public final Flow upstream;
    public final ShortcutRepositoryImpl repository;

    public ShortcutsFilterFlow(Flow upstream, ShortcutRepositoryImpl repository) {
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result =
                this.upstream.collect(new ShortcutsMapCollector(collector, this.repository), continuation);
        // A suspension marker is passed back unchanged so the caller's coroutine suspends; any
        // other finished result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
