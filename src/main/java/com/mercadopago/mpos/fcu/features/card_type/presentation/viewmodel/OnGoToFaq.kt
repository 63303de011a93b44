/*
 * Opening the FAQ only emits FaqEffect; no event or tracking is sent.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel.effect.CardTypeEffect

private suspend fun CardTypeViewModel.onGoToFAQ() {
    emitEffect(CardTypeEffect.FaqEffect)
}
