/*
 * A single shared bus broadcasts FlowConnectionMessage values, which may be null, to coroutine
 * collectors. A private MutableSharedFlow takes the emissions and is exposed read-only as event.
 * emitEvent can suspend until current subscribers take the value, and clear offers null without
 * suspending.
 */
package com.mercadopago.payment.flow.fcu.module.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentEventBus {
   @NotNull
   private static final MutableSharedFlow<FlowConnectionMessage> eventPrivate;
   @NotNull
   public static final SharedFlow<FlowConnectionMessage> event;
   @NotNull
   public static final PaymentEventBus INSTANCE;

   private PaymentEventBus() {
   }

   static {
      PaymentEventBus instance = new PaymentEventBus();
      INSTANCE = instance;
      // no replay, no extra buffer, emitters suspend when nobody can receive
      eventPrivate = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      // This wrapper lets holders of event collect but not emit.
      event = FlowKt.asSharedFlow(eventPrivate);
   }

   @NotNull
   public final SharedFlow<FlowConnectionMessage> getEvent() {
      return event;
   }

   @Nullable
   public final Object emitEvent(@Nullable FlowConnectionMessage paymentEvent, @NotNull Continuation<? super Unit> continuation) {
      Object result = eventPrivate.emit(paymentEvent, continuation);
      // If emit suspends, the marker goes back to the caller; otherwise Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final void clear() {
      // The Boolean from tryEmit is discarded, and collectors that subscribe later never see this
      // null.
      eventPrivate.tryEmit(null);
   }
}
