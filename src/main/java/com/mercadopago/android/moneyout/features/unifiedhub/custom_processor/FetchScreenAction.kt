/*
 * Gives viewState.m a loading state, then a success state with the repository's payment methods,
 * or an error state if reading them throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.custom_processor

@Suppress("TooGenericExceptionCaught")
internal fun fetchScreenAction(viewModel: TransferPaymentProcessorViewModel) {
    viewModel.viewState.m(LoadingState)
    try {
        // When paymentMethods is null, nothing follows LoadingState.
        viewModel.flowRepository.paymentMethods?.let {
            viewModel.viewState.m(SuccessState(it))
        }
    } catch (exception: Exception) {
        viewModel.viewState.m(ErrorState(exception))
    }
}
