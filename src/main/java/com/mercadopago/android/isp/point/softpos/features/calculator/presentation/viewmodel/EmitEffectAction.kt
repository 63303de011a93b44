/*
 * Holds one CalculatorEffect and, when run, sends it into the view model's effectChannel; building
 * the action emits nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.CalculatorEffect

internal class EmitEffectAction(
    private val viewModel: CalculatorViewModel,
    private val effect: CalculatorEffect
) {
    suspend fun run() = viewModel.effectChannel.send(effect)
}
