/*
 * Shows loading, then in the presenter scope fetches store data for the given POS, marks
 * onboarding as no longer needed in preferences and sends the view to payment.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FlowRepositoryImpl
import kotlinx.coroutines.launch

internal class OnBoardingCallbackPresenter(val model: OnBoardingCallbackModel) : MvpPointPresenter<OnboardingCallbackView>() {

    internal var posId = 0L

    fun onBoardingCallbackConfigs() {
        runView { it.showLoading() }
        scope.launch {
            // A value of 0 means no pos_id arrived, so the store fetch is skipped, but navigation
            // still follows.
            if (posId > 0L) {
                model.posUseCase.posRepository.getStoresDataFromPos(posId)
            }
            ((model.flowRepository as FlowRepositoryImpl).preferences as PreferencesDataSourceImpl)
                .putBoolean("must_show_on_boarding", false)
            runView { it.goToPayment() }
        }
    }
}
