/*
 * Reuses the card rejection lookup but with card-type-aware handlers. After the base map is
 * filled, init writes new handlers over it. Lookup falls back to CardErrorCardTypeHandler instead
 * of the base fallback.
 */
package com.mercadopago.mpos.fcu.features.error.errormessages

import android.content.Context

import com.mercadopago.mpos.fcu.features.error.handlers.BadSecurityCodeCardTypeHandler
import com.mercadopago.mpos.fcu.features.error.handlers.CardErrorCardTypeHandler
import com.mercadopago.mpos.fcu.features.error.handlers.CardTypeErrorHandler
import com.mercadopago.mpos.fcu.features.error.handlers.GenericErrorCardTypeHandler
import com.mercadopago.mpos.fcu.features.error.handlers.OfflineDeclinedCardTypeHandler
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

class ExtendedCardErrorMessages(
    private val context: Context,
    private val posMode: Int,
    cardType: CardType?,
) : CardErrorMessages(context, posMode, cardType) {

    /**
     * Base property initializers run before this block, so putAll overwrites base entries with the
     * same key. Base entries whose keys differ from all four new handlers stay in the map and can
     * still be selected.
     */
    init {
        errorHandlers.putAll(
            mapOf(
                CardTypeErrorHandler(cardType).let { handler -> Pair(handler.handlesRejection, handler) },
                OfflineDeclinedCardTypeHandler.let { handler -> Pair(OfflineDeclinedCardTypeHandler.handlesRejection, handler) },
                GenericErrorCardTypeHandler.let { handler -> Pair(GenericErrorCardTypeHandler.handlesRejection, handler) },
                BadSecurityCodeCardTypeHandler.let { handler -> Pair(BadSecurityCodeCardTypeHandler.handlesRejection, handler) },
            ),
        )
    }

    override fun getViewErrorModel(): ViewErrorModel {
        val rejection = ErrorKeys.getErrorKey(posMode)
        // The key comes from posMode, which is the same value passed to the base class as
        // deviceMode.
        return errorHandlers[rejection]?.getViewErrorModel(context) ?: CardErrorCardTypeHandler.getViewErrorModel(context)
    }
}
