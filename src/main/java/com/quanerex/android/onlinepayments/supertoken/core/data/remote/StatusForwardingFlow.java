package com.quanerex.android.onlinepayments.supertoken.core.data.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A custom Flow implementation that forwards values from an upstream flow to a downstream collector.
 * Uses the StatusCollector to handle the collection of values.
 */
public final class StatusForwardingFlow implements Flow {

    /**
     * Collected again on every collect call; this flow holds no other state, so each collection
     * starts upstream afresh.
     */
    public final Flow upstream;

    /**
     * Constructor that takes an upstream flow.
     *
     * @param upstream The upstream flow
     */
    public StatusForwardingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    /**
     * Implementation of the collect method from the Flow interface.
     * This method delegates the collection to the upstream flow but wraps the collector
     * with a custom StatusCollector.
     *
     * @param collector    The downstream flow collector
     * @param continuation The continuation for the coroutine
     * @return COROUTINE_SUSPENDED if collection suspended, otherwise Unit
     */
    @Nullable
    @Override
    public final Object collect(
            @NotNull final FlowCollector collector,
            @NotNull final Continuation continuation) {

        // Delegate to the upstream flow but wrap the collector with our custom collector
        Object collectionResult = upstream.collect(
                new StatusCollector(collector),
                continuation);

        // Propagate suspension, otherwise collection has completed
        if (collectionResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Returned unchanged so the caller suspends and is resumed later through the
            // continuation.
            return collectionResult;
        } else {
            // Upstream finished without suspending; its result is dropped and Unit is returned as
            // the collect result.
            return Unit.INSTANCE;
        }
    }
}
