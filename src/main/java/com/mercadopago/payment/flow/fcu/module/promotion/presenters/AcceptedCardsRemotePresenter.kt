package com.mercadopago.payment.flow.fcu.module.promotion.presenters

import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardsManager
import com.mercadopago.payment.flow.fcu.module.promotion.views.AcceptedCardsHelper

/**
 * Accepted cards from the service, with the site's FAQ link under the lists.
 */
class AcceptedCardsRemotePresenter(
    acceptedCardsManager: AcceptedCardsManager,
    acceptedCardsHelper: AcceptedCardsHelper,
    analytics: AcceptedCardsTracker
) : AcceptedCardsPresenter(acceptedCardsManager, analytics, acceptedCardsHelper)
