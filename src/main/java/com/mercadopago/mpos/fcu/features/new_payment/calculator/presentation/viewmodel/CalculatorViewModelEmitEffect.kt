/*
 * Sends a one-off calculator effect through the view model's effects by a suspending send.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.CalculatorEffect

internal suspend fun CalculatorViewModel.emitEffect(effect: CalculatorEffect) {
    effects.send(effect)
}
