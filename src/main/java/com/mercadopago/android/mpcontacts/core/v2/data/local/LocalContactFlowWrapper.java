/*
 * Adapts an existing Flow: every collect call puts a ContactsMappingCollector around the
 * downstream collector and lets the wrapped flow collect into it.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocalContactFlowWrapper implements Flow {
   public final Flow flow;

   public LocalContactFlowWrapper(Flow flow) {
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object result = this.flow.collect(new ContactsMappingCollector(collector), completion);
      // The suspension marker goes back unchanged so the caller suspends; any other result means
      // collection ended and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
