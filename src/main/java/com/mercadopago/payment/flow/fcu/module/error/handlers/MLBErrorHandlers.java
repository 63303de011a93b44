/*
 * Assembles the MLB rejection-handler map from sixteen key/handler pairs. Most entries are fixed
 * singleton handlers keyed by their own getHandlesRejection value. Four entries come from
 * companion factories that take an input: two take the card type, the blacklist factory takes the
 * result of P4.c on the response, and the call-for-authorize factory takes the card reader from
 * the response's point of interaction. The map is built with MapsKt.mapOf, so when two pairs share
 * a key the later one wins and the map holds fewer than sixteen entries.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers;

import com.google.android.gms.internal.mlkit_vision_face.P4;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PointOfInteraction;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType;
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MLBErrorHandlers {
    /* Builds the rejection handlers keyed by the rejection each one handles. */
    @NotNull
    public static final Map<String, RejectionErrorHandler> getMLBHandlers(@Nullable CardType type,
            @Nullable PaymentPostResponse response) {
        // Both card-type factories receive the same possibly-null type. Each returns a ready
        // key/handler pair rather than a bare handler.
        Pair<String, RejectionErrorHandler> cardTypeHandler = CardTypeErrorHandler.Companion.getHandler(type);
        Pair<String, RejectionErrorHandler> cardTypeSelectionHandler = CardTypeSelectionHandler.Companion.getHandler(type);
        AmountRateLimitErrorHandler amountRateLimit = AmountRateLimitErrorHandler.INSTANCE;
        // Each fixed handler is keyed by its own getHandlesRejection, so a lookup by that
        // rejection string returns the handler that declared it.
        Pair amountRateLimitPair = TuplesKt.to(amountRateLimit.getHandlesRejection(), amountRateLimit);
        BadFilledDateErrorHandler badFilledDate = BadFilledDateErrorHandler.INSTANCE;
        Pair badFilledDatePair = TuplesKt.to(badFilledDate.getHandlesRejection(), badFilledDate);
        BadFilledSecurityCodeHandler badFilledSecurityCode = BadFilledSecurityCodeHandler.INSTANCE;
        Pair badFilledSecurityCodePair = TuplesKt.to(badFilledSecurityCode.getHandlesRejection(), badFilledSecurityCode);
        BlacklistErrorHandler.Companion blacklistCompanion = BlacklistErrorHandler.Companion;
        // Starts null and stays null unless the response carries a point of interaction, so the
        // call-for-authorize factory may receive null.
        String cardReader = null;
        // Without a response, the blacklist factory is given null and P4.c is not called.
        Pair<String, RejectionErrorHandler> blacklistHandler = blacklistCompanion.getHandler(response != null
                ? P4.c(response) : null);
        CallForAuthorizeWrapperHandler.Companion callForAuthorizeCompanion = CallForAuthorizeWrapperHandler.Companion;
        // Each step is null-checked. For example, a response with no point of interaction leaves
        // cardReader null and leads to getHandler(null).
        if (response != null) {
            PointOfInteraction pointOfInteraction = response.getPointOfInteraction();
            if (pointOfInteraction != null) {
                cardReader = pointOfInteraction.getCardReader();
            }
        }
        Pair<String, RejectionErrorHandler> callForAuthorizeHandler = callForAuthorizeCompanion.getHandler(cardReader);
        InvalidInstallmentsErrorHandler invalidInstallments = InvalidInstallmentsErrorHandler.INSTANCE;
        Pair invalidInstallmentsPair = TuplesKt.to(invalidInstallments.getHandlesRejection(), invalidInstallments);
        InsufficientAmountNoCardTypeErrorHandler insufficientAmountNoCardType = InsufficientAmountNoCardTypeErrorHandler.INSTANCE;
        Pair insufficientAmountNoCardTypePair = TuplesKt.to(insufficientAmountNoCardType.getHandlesRejection(),
                insufficientAmountNoCardType);
        BadFilledCardNumberErrorHandler badFilledCardNumber = BadFilledCardNumberErrorHandler.INSTANCE;
        Pair badFilledCardNumberPair = TuplesKt.to(badFilledCardNumber.getHandlesRejection(), badFilledCardNumber);
        InvalidPaymentMethodCardHandler invalidPaymentMethodCard = InvalidPaymentMethodCardHandler.INSTANCE;
        Pair invalidPaymentMethodCardPair = TuplesKt.to(invalidPaymentMethodCard.getHandlesRejection(),
                invalidPaymentMethodCard);
        MaxAttemptsErrorHandler maxAttempts = MaxAttemptsErrorHandler.INSTANCE;
        Pair maxAttemptsPair = TuplesKt.to(maxAttempts.getHandlesRejection(), maxAttempts);
        InsufficientAmountCardTypeErrorHandler insufficientAmountCardType = InsufficientAmountCardTypeErrorHandler.INSTANCE;
        Pair insufficientAmountCardTypePair = TuplesKt.to(insufficientAmountCardType.getHandlesRejection(),
                insufficientAmountCardType);
        HighRiskCardTypeErrorHandler highRiskCardType = HighRiskCardTypeErrorHandler.INSTANCE;
        Pair highRiskCardTypePair = TuplesKt.to(highRiskCardType.getHandlesRejection(), highRiskCardType);
        HighRiskNfcCardTypeErrorHandler highRiskNfcCardType = HighRiskNfcCardTypeErrorHandler.INSTANCE;
        Pair highRiskNfcCardTypePair = TuplesKt.to(highRiskNfcCardType.getHandlesRejection(), highRiskNfcCardType);
        TimeOutOrOtherCardTypeHandler timeOutOrOtherCardType = TimeOutOrOtherCardTypeHandler.INSTANCE;
        // Insertion order follows the argument list. A repeated rejection key keeps its first
        // position but takes the later handler. For example, if the time-out handler shared a key
        // with the first pair, lookups would return the time-out handler.
        return MapsKt.mapOf(cardTypeHandler, cardTypeSelectionHandler, amountRateLimitPair, badFilledDatePair,
                badFilledSecurityCodePair, blacklistHandler, callForAuthorizeHandler, invalidInstallmentsPair,
                insufficientAmountNoCardTypePair, badFilledCardNumberPair, invalidPaymentMethodCardPair,
                maxAttemptsPair, insufficientAmountCardTypePair, highRiskCardTypePair, highRiskNfcCardTypePair,
                TuplesKt.to(timeOutOrOtherCardType.getHandlesRejection(), timeOutOrOtherCardType));
    }
}
