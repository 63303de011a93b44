/*
 * Reports a back tap to the screen as a one-off effect sent through emitEffect.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.BackTappedEffect

internal suspend fun CalculatorViewModel.onBackTapped() {
    emitEffect(BackTappedEffect)
}
