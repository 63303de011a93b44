/*
 * Reports a help button click to the screen as a one-off effect sent through emitEffect.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.HelpButtonClickedEffect

internal suspend fun CalculatorViewModel.onHelpButtonClicked() {
    emitEffect(HelpButtonClickedEffect)
}
