/*
 * Handles a user picking an installment. It records the selection and event analytics, dispatches
 * the selection, and then sends navigate-next without finishing.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.features.installments.domain.model.InstallmentsAction
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsUiState
import kotlinx.coroutines.launch

internal fun InstallmentsViewModel.onSelectInstallment(
    installment: InstallmentModel,
    currentState: InstallmentsUiState
) {
    val installments = installment.installment

    installmentsAnalytics.trackSelection(
        installments,
        currentState.amount,
        null,
        null
    )

    installmentsAnalytics.trackEvent()

    actions.dispatch(
        InstallmentsAction.SelectInstallmentAction(
            installment = installment
        )
    )

    // This is launched in viewModelScope because onNavigateNext suspends and this function does
    // not. The selection action is dispatched before the coroutine starts.
    viewModelScope.launch(dispatcherProvider.main) {
        onNavigateNext(finish = false)
    }
}
