/*
 * Open subclass of CardTypePresenter that adds no behaviour of its own, giving card-type screens a
 * type to extend. The constructor lists the session source before the seller repository, but
 * passes them to the superclass in the opposite order, so callers follow this class's parameter
 * order.
 */
package com.mercadopago.android.isp.point.commons.presentation.cardtype

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.presenters.CardTypePresenter

open class CommonCardTypePresenter(
    model: CardTypeModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: CardTypeBase,
    sessionRepository: SessionInfoSource,
    sellerRepository: StatusRepo
) : CardTypePresenter(
    model,
    flowManager,
    flowStateRepository,
    analytics,
    sellerRepository,
    sessionRepository
)
