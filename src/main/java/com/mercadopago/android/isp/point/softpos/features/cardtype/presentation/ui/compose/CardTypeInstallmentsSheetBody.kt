/*
 * Composable body of the installments sheet, driven by one CardTypeState snapshot: an optional
 * juros toggle card on top, then the installment list. Toggle taps go unchanged to
 * onToggleJurosResponsibility, and row picks to onSelectInstallment. The row passed as selected
 * comes from state.selectedInstallment, and the list's currency, country, calculation and
 * view-type settings all come from the same state.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.coretokens.b
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.InstallmentList
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

internal class CardTypeInstallmentsSheetBody(
    private val state: CardTypeState,
    private val onToggleJurosResponsibility: () -> Unit,
    private val onSelectInstallment: (InstallmentModel) -> Unit,
) {

    @Composable
    operator fun invoke(sheet: ColumnScope) {
        // When showJurosToggle is false the toggle card is left out, while the list below is drawn
        // in both cases.
        if (state.showJurosToggle) {
            JurosToggleCard(
                isFeesForSeller = state.isFeesForSeller,
                onToggle = onToggleJurosResponsibility,
                modifier = Modifier.padding(
                    horizontal = b.k,
                    vertical = b.f
                )
            )
        }
        // The safe call passes null as selectedInstallment whenever state.selectedInstallment is
        // null; otherwise it passes that selection's nested installment.
        InstallmentList(
            state.installments,
            onSelectInstallment,
            selectedInstallment = state.selectedInstallment?.installment,
            currency = state.currency,
            country = state.country,
            installmentCalculation = state.installmentCalculation,
            requestInstallmentsList = state.requestInstallmentsList,
            enableInstallmentsViewType = state.config.enableInstallmentsViewType,
        )
    }
}
