/*
 * Drives the first-time-use screen. startFlow records a start event, navigates the flow manager
 * with FLOW_ID 1000 and finishes the activity. goToPayment and onUifCompletedSuccessfully use the
 * onboarding model's stored state to choose which deep link the activity opens. Each view action
 * casts the view to SoftposFtuActivity.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou

import androidx.lifecycle.LifecycleOwner
import androidx.core.os.bundleOf
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetFaqUrlUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.FtuTracking
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * TrafficDataStore members are delegated to a UtmTrafficManagerImpl built from the constructor's
 * trafficRepository. Assigning trafficRepository later does not change that delegate.
 */
class SoftposFtuPresenter(
    private val flowManager: FlowNavigator,
    val onBoardingModel: OnboardingStateModel,
    override var trafficRepository: TrafficRepository,
    val faqUrlUseCase: GetFaqUrlUseCase,
    lifecycleOwner: LifecycleOwner,
    val analytics: FtuTracking,
    val selectedFlowUseCase: GetSoftposFlowUseCase
) : MvpPointPresenter<FtuUifContract>(lifecycleOwner), TrafficDataStore by UtmTrafficManagerImpl(trafficRepository) {

    fun startFlow() {
        analytics.apply {
            path = "payment/ttp/ftu/start"
            val data = EventData()
            data.set("payment_method", "ttp")
            eventData = data
            trackEvent()
        }
        // The bundle carries FLOW_ID 1000 to the navigated destination, and the activity is
        // finished once navigation has been requested.
        flowManager.navigateTo(97, bundleOf("FLOW_ID" to 1000))
        runView { (this as SoftposFtuActivity).finish()
        }
    }

    fun goToPayment() {
        // Example: before the UIF screen is marked viewed, the UIF initiative link opens. After it
        // is marked viewed, the point-tap onboarding link opens.
        if (!onBoardingModel.isUifViewed()) {
            runView { (this as SoftposFtuActivity).openDeepLink(onBoardingModel.uifInitiative.deeplink) }
        } else {
            runView { (this as SoftposFtuActivity).openDeepLink(onBoardingModel.onBoardingPointTapDeepLink) }
        }
    }

    fun onUifCompletedSuccessfully() {
        // Saved before the check, so any later goToPayment takes the point-tap branch. Onboarding
        // is then either shown through its link or skipped straight into startFlow, depending on
        // mustShowOnBoarding(false).
        onBoardingModel.saveUifViewed()
        if (onBoardingModel.mustShowOnBoarding(false)) {
            runView { (this as SoftposFtuActivity).openDeepLink(onBoardingModel.onBoardingPointTapDeepLink) }
        } else {
            startFlow()
        }
    }
}
