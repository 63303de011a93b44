/*
 * Adapts an existing Flow: each collect call wraps the downstream collector in a
 * ContactsMapCollector and hands that wrapper to the wrapped flow.
 */
package com.mercadopago.android.mpcontacts.core.local.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocalFlowWrapper implements Flow {
   public final Flow flow;

   public LocalFlowWrapper(Flow flow) {
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object result = this.flow.collect(new ContactsMapCollector(collector), completion);
      // If the wrapped flow suspended, its marker is passed back so the caller suspends too;
      // otherwise collection has finished and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
