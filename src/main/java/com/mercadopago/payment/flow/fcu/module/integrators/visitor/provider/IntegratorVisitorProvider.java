/*
 * Factory for the visitors that the payment flow uses: one for sending an advice, one for the
 * payment presenter given a post-payment form, and two model visitors built around a
 * DoPaymentUseCase.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider;

import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.DoPaymentUseCase;
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.AdviceVisitor;
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.DoPaymentModelVisitor;
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IdempotencyModelVisitor;
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.PostPaymentFormVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IntegratorVisitorProvider {
   @NotNull
   AdviceVisitor getSendAdviceVisitor(@NotNull AdviceDTO advice);

   @NotNull
   PostPaymentFormVisitor getDoPaymentPresenterVisitor(@NotNull PostPaymentForm postPaymentForm);

   /**
    * Every argument except the use case may be null, including isRetry, which is a boxed Boolean
    * here.
    */
   @NotNull
   DoPaymentModelVisitor getDoPaymentModelVisitor(@NotNull DoPaymentUseCase useCase, @Nullable String flowId, @Nullable String sessionId, @Nullable String externalReference, @Nullable PostPaymentForm postPaymentForm, @Nullable Boolean isRetry);

   /**
    * Unlike the model visitor above, isRetry is a plain boolean that is always set, and an
    * isOffline flag is added.
    */
   @NotNull
   IdempotencyModelVisitor getIdempotencyModelVisitor(@NotNull DoPaymentUseCase useCase, @Nullable String flowId, @Nullable String sessionId, @Nullable String externalReference, @Nullable PostPaymentForm postPaymentForm, boolean isRetry, boolean isOffline);
}
