/*
 * Builds the screen state when the screen initializes. It reads the card brand from the view
 * model's data source, formats it into a UI model and publishes that model as Success.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.state.Success
import kotlinx.coroutines.flow.update

internal class SplashCongratsViewModelOnInitialize(
    private val viewModel: SplashCongratsViewModel
) {

    suspend operator fun invoke() {
        val uiModel = viewModel.formatter.format(viewModel.dataSource.getModel().cardBrand)
        viewModel.uiState.update { Success(uiModel) }
    }
}
