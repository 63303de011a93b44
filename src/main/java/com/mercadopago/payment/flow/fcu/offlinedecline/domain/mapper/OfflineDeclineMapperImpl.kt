package com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card

/**
 * The card mapper of the offline declines: it starts from the [card] it is given (a new default
 * Card in every binding of the tree).
 */
class OfflineDeclineMapperImpl(val card: Card) : OfflineDeclineMapper
