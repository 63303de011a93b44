/*
 * Runs the use case router in the presenter scope and passes each reported flow state to the view.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.payment

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import kotlinx.coroutines.launch

internal class PaymentPresenter(val useCase: PaymentUseCase) : MvpPointPresenter<PaymentView>() {

    fun startSellerFlow(isFromOnboardingCallback: Boolean) {
        scope.launch {
            useCase.router.route(isFromOnboardingCallback) { state ->
                scope.launch {
                    runView { it.onFlowStateChanged(state) }
                }
            }
        }
    }
}
