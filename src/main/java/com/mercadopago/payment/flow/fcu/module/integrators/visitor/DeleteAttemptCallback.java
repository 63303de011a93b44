/*
 * Callback that routes the outcome of deleting an attempt: it holds a visitor and its data and,
 * when invoked, passes them on to either the success handler or the error handler.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.FlowConstants;
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData;

import kotlin.jvm.functions.Function1;

public final class DeleteAttemptCallback implements Function1 {
   // 0 handles a successful deletion, any other value handles an error
   public final int callbackType;
   public final NewIntegratorPaymentVisitor visitor;
   public final CommonIntegratorData data;

   public DeleteAttemptCallback(NewIntegratorPaymentVisitor visitor, CommonIntegratorData data, int callbackType) {
      this.callbackType = callbackType;
      this.visitor = visitor;
      this.data = data;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast to the type that the chosen branch expects, so a value of the wrong type
      // throws ClassCastException instead of reaching a handler.
      switch(this.callbackType) {
         case 0:
            FlowConstants result = (FlowConstants)value;
            // Both handlers receive the visitor and data captured at construction together with
            // the incoming value.
            return NewIntegratorPaymentVisitor$deleteAttempt$1.onAttemptDeleted(this.visitor, this.data, result);
         default:
            PointApiError error = (PointApiError)value;
            return NewIntegratorPaymentVisitor$deleteAttempt$1.continueAfterError(this.visitor, this.data, error);
      }
   }
}
