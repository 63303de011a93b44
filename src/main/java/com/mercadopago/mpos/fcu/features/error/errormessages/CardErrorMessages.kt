/*
 * Builds the view model for a card rejection. It derives a rejection key from deviceMode and looks
 * it up in a map of handlers keyed by what each handler says it handles. When no entry matches, it
 * falls back to CardErrorHandler. The map is public and mutable, so subclasses can replace entries
 * after construction.
 */
package com.mercadopago.mpos.fcu.features.error.errormessages

import android.content.Context

import com.mercadopago.mpos.fcu.features.error.handlers.BadSecurityCodeHandler
import com.mercadopago.mpos.fcu.features.error.handlers.CardErrorHandler
import com.mercadopago.mpos.fcu.features.error.handlers.CardTypeErrorHandler
import com.mercadopago.mpos.fcu.features.error.handlers.GenericErrorHandler
import com.mercadopago.mpos.fcu.features.error.handlers.OfflineDeclinedHandler
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

open class CardErrorMessages(
    private val context: Context,
    private val deviceMode: Int,
    cardType: CardType?,
) : ErrorMessages {

    /**
     * Each pair's key comes from the handler's own handlesRejection; if two handlers report the
     * same key, mutableMapOf keeps the later one. Only the card type handler depends on the
     * constructor's cardType.
     */
    val errorHandlers: MutableMap<String, RejectionErrorHandler> = mutableMapOf(
        CardTypeErrorHandler(cardType).let { handler -> Pair(handler.handlesRejection, handler) },
        OfflineDeclinedHandler.let { handler -> Pair(OfflineDeclinedHandler.handlesRejection, handler) },
        GenericErrorHandler.let { handler -> Pair(GenericErrorHandler.handlesRejection, handler) },
        BadSecurityCodeHandler.let { handler -> Pair(BadSecurityCodeHandler.handlesRejection, handler) },
    )

    /**
     * Marked final so the handlers view always returns the same map that subclasses modify.
     */
    final override val handlers: MutableMap<String, RejectionErrorHandler>
        get() = errorHandlers

    override fun getViewErrorModel(): ViewErrorModel {
        // The key depends only on deviceMode, fixed at construction, so repeated calls pick the
        // same handler.
        val rejectionKey = ErrorKeys.getErrorKey(deviceMode)
        return errorHandlers[rejectionKey]?.getViewErrorModel(context) ?: CardErrorHandler.getViewErrorModel(context)
    }
}
