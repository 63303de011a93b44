/*
 * Answers a help button click by emitting OpenUriEffect, an object with no arguments, through the
 * view model.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.OpenUriEffect

internal class OnHelpButtonClickedAction(private val viewModel: CalculatorViewModel) {
    suspend fun run() {
        viewModel.emitEffect(OpenUriEffect)
    }
}
