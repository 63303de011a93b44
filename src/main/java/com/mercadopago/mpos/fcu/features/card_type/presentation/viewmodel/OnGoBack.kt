/*
 * Going back sends a Back event first and then emits GoBackEffect, so the event comes before
 * navigation.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.card_type.domain.model.CardTypeEvent
import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.effect.CardTypeEffect

private suspend fun CardTypeViewModel.onGoBack() {
    events.send(CardTypeEvent.Back)
    emitEffect(CardTypeEffect.GoBackEffect)
}
