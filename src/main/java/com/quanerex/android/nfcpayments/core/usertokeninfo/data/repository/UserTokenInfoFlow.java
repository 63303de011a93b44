/*
 * Wraps an upstream Flow so that collecting it sends every item through a DtoMappingCollector
 * built around the caller's collector.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserTokenInfoFlow implements Flow {

    public final Flow flow;

    public UserTokenInfoFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.flow.collect(new DtoMappingCollector(collector), continuation);
        // If the upstream collect suspends, the suspended marker is passed back so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
