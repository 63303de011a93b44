/*
 * Asks the view model which effect a back tap should produce, then emits that effect.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

internal class OnBackTappedAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() {
        val effect = viewModel.resolveBackNavigationEffect()
        viewModel.emitEffect(effect)
    }
}
