/*
 * Assembles the MLC rejection-handler map from two pairs. The first is the insufficient-amount
 * card-selection singleton keyed by its own rejection. The second is a call-for-authorize
 * card-selection pair built from the response's card reader.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers;

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PointOfInteraction;
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MLCErrorHandlers {
    /* Builds the rejection handlers keyed by the rejection each one handles. */
    @NotNull
    public static final Map<String, RejectionErrorHandler> getMLCHandlers(@Nullable PaymentPostResponse response) {
        InsufficientAmountCardSelectionErrorHandler insufficientAmount = InsufficientAmountCardSelectionErrorHandler.INSTANCE;
        Pair pair = TuplesKt.to(insufficientAmount.getHandlesRejection(), insufficientAmount);
        CallForAuthorizeCardSelectionWrapperHandler.Companion callForAuthorizeCompanion = CallForAuthorizeCardSelectionWrapperHandler.Companion;
        PointOfInteraction pointOfInteraction;
        String cardReader;
        // The assignment inside the condition fetches the point of interaction only once. A null
        // response or a null point of interaction sends null to getHandler.
        if (response != null && (pointOfInteraction = response.getPointOfInteraction()) != null) {
            cardReader = pointOfInteraction.getCardReader();
        } else {
            cardReader = null;
        }
        // If both pairs carry the same key, the later call-for-authorize handler replaces the
        // first, leaving a single entry.
        return MapsKt.mapOf(pair, callForAuthorizeCompanion.getHandler(cardReader));
    }
}
