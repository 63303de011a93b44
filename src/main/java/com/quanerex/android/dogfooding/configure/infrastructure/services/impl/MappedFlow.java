/*
 * Wraps an upstream Kotlin Flow so that collecting it sends the upstream emissions into a
 * ReportAppFilter. That filter wraps both the caller's collector and the ReportRepositoryImpl.
 * Nothing runs until collect is called, and each collect starts a new upstream collection.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
  public final Flow upstream;
  public final ReportRepositoryImpl transformer;

  public MappedFlow(Flow upstream, ReportRepositoryImpl transformer) {
    this.upstream = upstream;
    this.transformer = transformer;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // Collects the upstream through a filtering collector that forwards to the given one
    Object result = this.upstream.collect(new ReportAppFilter(collector, this.transformer), continuation);
    // If upstream collection suspended, the suspension marker is handed back so the coroutine can
    // resume later; otherwise collection has finished and Unit is returned as the result.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
