/*
 * Models the calculator screen's displayable states as a sealed hierarchy, so a when expression
 * can cover Loading, the full calculator content, a generic error and a custom error without an
 * else branch.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import com.quanerex.android.cash_rails.business_component.calculator.domain.model.AmountFieldDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.HeaderDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.PresetDomain
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

sealed class CalculatorUiState {
    object Loading : CalculatorUiState()

    /**
     * Most content fields are nullable, so rendering must handle a missing amount field, header,
     * preset list, button or track, while modal, title and helpText are always present.
     */
    data class ShowCalculatorUiState(
        val modal: String,
        val title: String,
        val reauthOperationId: String?,
        val amountField: AmountFieldDomain?,
        val header: HeaderDomain?,
        val helpText: String,
        val suggestedAmount: List<PresetDomain>?,
        val button: ButtonDomain?,
        val track: TrackAttrs?,
    ) : CalculatorUiState()

    data class ShowErrorUiState(
        val operation: String?,
        val error: Throwable?,
    ) : CalculatorUiState()

    data class ShowCustomErrorUiState(val deeplink: String) : CalculatorUiState()
}
