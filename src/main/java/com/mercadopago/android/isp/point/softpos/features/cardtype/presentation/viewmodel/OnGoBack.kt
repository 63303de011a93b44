/*
 * Asks to leave the screen by sending the GoBack effect; the state stays untouched.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.effect.CardTypeEffect

internal suspend fun CardTypeViewModel.onGoBack() {
    effects.send(CardTypeEffect.GoBack)
}
