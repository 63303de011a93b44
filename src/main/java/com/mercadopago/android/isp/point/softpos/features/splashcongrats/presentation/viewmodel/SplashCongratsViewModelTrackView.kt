/*
 * Sends a screen-shown event from the data source model and the payment method provider, then a
 * view event.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel

internal class SplashCongratsViewModelTrackView(
    private val viewModel: SplashCongratsViewModel
) {

    operator fun invoke() {
        val model = viewModel.dataSource.getModel()

        // isVisa is an exact, case-sensitive match, so any other spelling gives false.
        viewModel.analytics.trackScreenShown(
            transactionAmount = model.amount.toString(),
            isNewFlow = viewModel.paymentMethodProvider.get(),
            isVisa = model.cardBrand == "VISA"
        )
        viewModel.analytics.trackView()
    }
}
