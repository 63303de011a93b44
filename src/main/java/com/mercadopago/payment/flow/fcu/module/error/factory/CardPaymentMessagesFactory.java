/*
 * Contract for building ErrorMessages for a card payment from its status detail, card type and
 * payment response. Every input may be null, but the annotated result may not be.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory;

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType;
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardPaymentMessagesFactory {
    @NotNull
    ErrorMessages createMessages(@Nullable String statusDetail, @Nullable CardType cardType,
            @Nullable PaymentPostResponse paymentResponse);
}
