/*
 * Handles a tap on a preset amount chip. It first records a tracking event describing the tap,
 * then either resets the amount to zero when the preset was unchecked, or loads the preset amount
 * through validation and marks that preset as selected.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal

internal class HandlePresetAmountTappedAction(
    private val viewModel: CalculatorViewModel,
    private val position: Int,
    private val amount: BigDecimal,
    private val presetType: String,
    private val checked: Boolean
) {
    suspend fun run() {
        val tracker = viewModel.dependencies.tracker
        // Locks the shared tracker so that path, event data and trackEvent cannot interleave with
        // the view-tracking action, which locks the same object.
        synchronized(tracker) {
            tracker.setPath("payment/calculator/prefixed_amounts")
            val eventData = EventData()
            eventData.set("position", position)
            eventData.set("amount", amount)
            eventData.set("preset_type", presetType)
            eventData.set("state", if (checked) "selected" else "unselected")
            tracker.setEventData(eventData)
            tracker.trackEvent()
        }
        // Unchecking skips validation and resets amount, net amount and amountText to zero, with
        // no selected preset.
        if (!checked) {
            viewModel.updateState {
                viewModel.uiState.value.copy(
                    amount = BigDecimal.ZERO,
                    amountText = "0",
                    netAmount = BigDecimal.ZERO,
                    selectedPreset = null,
                    selectedPresetPosition = null
                )
            }
            return
        }
        // toPlainString avoids scientific notation; for example, 1E+3 becomes "1000" before it is
        // validated.
        val displayAmount = amount.toPlainString()
        val isInputValid = viewModel.validateAmount(displayAmount)
        viewModel.updateState {
            viewModel.stateWithAmount(
                displayAmount = displayAmount,
                isInputValid = isInputValid,
                selectedPreset = viewModel.uiState.value.presets.getOrNull(position - 1),
                selectedPresetPosition = position
            )
        }
    }
}
