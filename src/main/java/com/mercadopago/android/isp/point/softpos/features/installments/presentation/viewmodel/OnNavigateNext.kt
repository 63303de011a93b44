/*
 * Emits the navigate-next effect. The finish flag is true after auto-selection in onInit and false
 * after a user selection.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.effect.InstallmentsEffect

internal suspend fun InstallmentsViewModel.onNavigateNext(finish: Boolean) {
    effects.send(InstallmentsEffect.NavigateNextEffect(finish))
}
