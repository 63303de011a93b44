/*
 * Loads the installment options for the merchant's amount, then either auto-selects one or
 * publishes the options as fresh UI state. Auto-selection is considered only when a5.e or a5.h
 * holds for the session config. When it applies, the first option is dispatched as the selection
 * and navigation proceeds with finish set to true.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.android.isp.point.softpos.features.installments.domain.model.InstallmentsAction
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.state.InstallmentsUiState
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun InstallmentsViewModel.onInit() {
    val merchantConfig = merchantConfigRepository.get()
    val installmentsFetch = getInstallmentsUseCase.execute(merchantConfig.amount, null)
    val installments = installmentsFetch.installments
    val sessionConfig = autoSelectInstallmentUseCase.sessionRepository.get()

    val autoSelect = if (a5.e(sessionConfig) || a5.h(sessionConfig)) {
        val cardType = c5.d(autoSelectInstallmentUseCase.fieldReader, Fields.CARD_TYPE) as? CardType
        // A single option, or a debit, voucher or prepaid card, takes the first option. For
        // example, three options with a credit card, or with a card type that is missing or not a
        // CardType, are left for the user to choose.
        if (installments.size > 1 && cardType != CardType.DEBIT_CARD && cardType != CardType.VOUCHER_CARD && cardType != CardType.PREPAID_CARD) {
            autoSelectInstallmentUseCase.log("not auto selected", installments.size, cardType)
            null
        } else {
            // An empty list yields null here, so the code falls through to publishing the empty
            // options as state instead of navigating.
            installments.firstOrNull().also {
                autoSelectInstallmentUseCase.log(it?.let { "auto selected" } ?: "auto select skipped (empty list)", installments.size, cardType)
            }
        }
    } else {
        null
    }

    if (autoSelect != null) {
        actions.dispatch(InstallmentsAction.SelectInstallmentAction(autoSelect))
        viewModelScope.launch(dispatcherProvider.main) {
            onNavigateNext(finish = true)
        }
    } else {
        // The previous state is replaced by a freshly built one
        state.update {
            InstallmentsUiState(
                installments = installments,
                allowExternal = installmentsFetch.hasMore,
                country = merchantConfig.country,
                currency = merchantConfig.currency,
                amount = installmentsFetch.total
            )
        }
    }
}
