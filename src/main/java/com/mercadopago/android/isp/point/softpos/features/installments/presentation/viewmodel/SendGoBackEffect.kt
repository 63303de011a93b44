/*
 * Sends GoBackEffect through effects. onGoBack calls this on the main dispatcher after dispatching
 * BackAction.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.effect.InstallmentsEffect

internal suspend fun InstallmentsViewModel.sendGoBackEffect() {
    effects.send(InstallmentsEffect.GoBackEffect)
}
