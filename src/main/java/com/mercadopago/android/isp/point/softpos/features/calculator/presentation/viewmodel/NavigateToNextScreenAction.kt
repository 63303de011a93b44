/*
 * When run, it emits NavigateBackEffect through the view model's emitEffect, so the screen
 * receives a back-navigation effect.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.NavigateBackEffect

internal class NavigateToNextScreenAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() = viewModel.emitEffect(NavigateBackEffect)
}
