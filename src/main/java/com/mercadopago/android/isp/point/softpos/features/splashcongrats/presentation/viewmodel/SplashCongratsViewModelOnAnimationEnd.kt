/*
 * Handles the end of the animation by sending CloseEffect through the view model's effects,
 * suspending while the send runs.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.effect.CloseEffect

internal class SplashCongratsViewModelOnAnimationEnd(
    private val viewModel: SplashCongratsViewModel
) {

    suspend operator fun invoke() = viewModel.effects.send(CloseEffect)
}
