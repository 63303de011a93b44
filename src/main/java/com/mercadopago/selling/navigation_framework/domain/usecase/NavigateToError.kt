/*
 * Shows the generic error screen. It first writes the given error model into the shared selling
 * data, then shows a new GenericErrorFragment with the back-stack and state-loss flags both set to
 * true, the same flags NavigateWithComponent passes as addToBackStack and allowStateLoss.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.util.genericerror.GenericErrorUseCase
import com.mercadopago.selling.genericerror.di.GenericErrorModule
import com.mercadopago.selling.genericerror.presentation.GenericErrorFragment
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract

class NavigateToError(
    val navigationComponent: NavigationPresentationContract,
    val errorFragmentProvider: Lazy<GenericErrorModule>,
    val setGenericError: SetGenericError
) {
    /**
     * The casts require the concrete GenericErrorUseCase and DefaultDataRepository; any other
     * implementation throws ClassCastException before the model is stored or any screen appears.
     */
    fun showError(exception: Throwable, genericErrorModel: GenericErrorModel) {
        ((setGenericError.genericErrorRepository as GenericErrorUseCase).sellingDataSource as DefaultDataRepository).apply {
            // When source is null nothing is stored, yet the error fragment is still shown.
            this.source?.let {
                // Only genericErrorModel (what GenericErrorUseCase reads) is replaced; the other
                // payment error fields are kept, and a missing payment error model starts empty.
                this.source = it.copy(
                    paymentErrorModel = (it.paymentErrorModel ?: PaymentErrorModel()).copy(
                        genericErrorModel = genericErrorModel
                    )
                )
            }
        }
        // Initialises the lazy error module before the fragment is built
        errorFragmentProvider.value
        (navigationComponent as NavigationComponentImpl).showFragment(
            GenericErrorFragment(),
            true,
            true
        )
    }

}
