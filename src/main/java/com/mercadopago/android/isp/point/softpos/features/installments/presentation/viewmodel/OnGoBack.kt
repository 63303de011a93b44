/*
 * Handles a back request by dispatching BackAction first, then switching to the main dispatcher to
 * emit the go-back effect.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.installments.domain.model.InstallmentsAction
import kotlinx.coroutines.withContext

internal suspend fun InstallmentsViewModel.onGoBack() {
    actions.dispatch(InstallmentsAction.BackAction)
    withContext(dispatcherProvider.main) {
        sendGoBackEffect()
    }
}
