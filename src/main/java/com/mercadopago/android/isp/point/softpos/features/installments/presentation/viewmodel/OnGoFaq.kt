/*
 * Asks the screen to open the FAQ by sending GoFaqEffect through effects.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.effect.InstallmentsEffect

internal suspend fun InstallmentsViewModel.onGoFaq() {
    effects.send(InstallmentsEffect.GoFaqEffect)
}
