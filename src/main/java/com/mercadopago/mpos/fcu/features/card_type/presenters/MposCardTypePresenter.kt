/*
 * Records the card type picked in a card-type selection step and moves the payment flow forward.
 * Construction is handed unchanged to CommonCardTypePresenter; only the selection handling differs
 * here, and the session repository is also exposed as a public property.
 */
package com.mercadopago.mpos.fcu.features.card_type.presenters

import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CommonCardTypePresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel

open class MposCardTypePresenter(
    model: CardTypeModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: CardTypeBase,
    val sessionRepository: SessionInfoSource,
    sellerRepository: StatusRepo
) : CommonCardTypePresenter(
    model,
    flowManager,
    flowStateRepository,
    analytics,
    sessionRepository,
    sellerRepository
) {
    final override fun selectCardType(cardType: CardType) {
        setField(Fields.CARD_TYPE, cardType)
        // Installments are cleared every time a card type is chosen, so a value picked under an
        // earlier card type is not carried forward. Both fields are set before next() so the
        // following step reads the new state.
        setField(Fields.INSTALLMENTS, null)
        next()
    }
}
