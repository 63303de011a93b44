/*
 * Resolves the screen model for a rejected payment by using the response's status detail as a key
 * into a map of rejection handlers. The generic handler covers details that are unknown or
 * missing. Most entries pair a handler with its own handlesRejection key. Two entries come from
 * getHandler calls that take data from the response, so what they contribute can depend on the
 * response. Subclasses start from this map and adjust it in their init blocks.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.AmountRateLimitHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledCardNumberHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledDateHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledOtherHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledSecurityCodeHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.BlacklistHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.CallForAuthorizeHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.CardDisabledErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.CardTypeNotAllowedHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.HighRiskErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.HighRiskNfcErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InsufficientAmountErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidInstallmentsErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.MaxAttemptsHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.OfflineRejectedHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.TimeOutOrOtherReasonHandler

// Class houses error handlers for errors of type PaymentResponse
open class PaymentResponseMessages(
    private val context: Context,
    private val paymentPostResponse: PaymentPostResponse?,
    type: CardType?
) : ErrorMessages {

    /**
     * Because the map is built with mutableMapOf, a later entry wins when two entries share a key.
     * The map is filled in the constructor, before any subclass init block runs.
     */
    override val handlers: MutableMap<String, RejectionErrorHandler> = mutableMapOf(
        InsufficientAmountErrorHandler.handlesRejection to InsufficientAmountErrorHandler,
        TimeOutOrOtherReasonHandler.getHandler(if (paymentPostResponse != null) P4.c(paymentPostResponse) else null),
        HighRiskErrorHandler.handlesRejection to HighRiskErrorHandler,
        HighRiskNfcErrorHandler.handlesRejection to HighRiskNfcErrorHandler,
        CallForAuthorizeHandler.getHandler(paymentPostResponse?.pointOfInteraction?.cardReader),
        BadFilledOtherHandler.handlesRejection to BadFilledOtherHandler,
        CardTypeNotAllowedHandler.handlesRejection to CardTypeNotAllowedHandler,
        BadFilledCardNumberHandler.handlesRejection to BadFilledCardNumberHandler,
        BadFilledSecurityCodeHandler.handlesRejection to BadFilledSecurityCodeHandler,
        BlacklistHandler.handlesRejection to BlacklistHandler,
        CardDisabledErrorHandler.handlesRejection to CardDisabledErrorHandler,
        BadFilledDateHandler.handlesRejection to BadFilledDateHandler,
        OfflineRejectedHandler.handlesRejection to OfflineRejectedHandler,
        MaxAttemptsHandler.handlesRejection to MaxAttemptsHandler,
        InvalidInstallmentsErrorHandler.handlesRejection to InvalidInstallmentsErrorHandler,
        AmountRateLimitHandler.handlesRejection to AmountRateLimitHandler
    )

    override fun getViewErrorModel(): ViewErrorModel {
        // For example, a status detail equal to InsufficientAmountErrorHandler.handlesRejection
        // selects that handler. A null response or a null detail gives the empty key.
        val cause = paymentPostResponse?.statusDetail ?: ""
        return (handlers[cause] ?: GenericErrorHandler).getViewErrorModel(context)
    }
}
