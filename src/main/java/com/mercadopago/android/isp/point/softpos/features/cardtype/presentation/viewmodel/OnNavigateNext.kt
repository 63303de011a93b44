/*
 * Asks to move on by sending the NavigateNext effect; the state stays untouched.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.effect.CardTypeEffect

internal suspend fun CardTypeViewModel.onNavigateNext() {
    effects.send(CardTypeEffect.NavigateNext)
}
