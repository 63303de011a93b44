/*
 * Drives the first-use screen: it tracks analytics, records onboarding state and decides where the
 * user goes next. On resume, UTM values are read from the repository and added to the view event,
 * while the UtmModel methods delegate to a UtmData built over the same repository. continueFlow
 * marks the screen as seen, starts the payment flow and closes the view.
 * onUifCompletedSuccessfully, fed by the activity's result callback, either opens the onboarding
 * deep link or falls through to continueFlow.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.ftu

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmData
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmDataStore
import com.mercadopago.payment.flow.fcu.module.utm.helper.UtmHelper
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmModel
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class FtuSoftPosPresenter(
    private val flowManager: FlowManager,
    val onBoardingModel: OnboardingStateModel,
    utmRepository: UtmRepository,
    lifecycleOwner: LifecycleOwner,
    private val analytics: CloseRegisterAnalytics,
    private val selectedFlowUseCase: SelectedFlowUseCase
) : MvpPointPresenter<FtuSoftPosView>(lifecycleOwner), UtmModel {

    override var utmRepository: UtmRepository = utmRepository
    /**
     * Built once from the constructor repository, so reassigning utmRepository later does not
     * change where these delegates read or write.
     */
    private val utmData = UtmData(utmRepository)

    override fun clearUTM() {
        utmData.clearUTM()
    }

    override fun getMedium(): String = utmData.getMedium()

    override fun getSource(): String = utmData.getSource()

    override fun saveUTM(utmSource: String, utmMedium: String) {
        utmData.saveUTM(utmSource, utmMedium)
    }

    fun onResume() {
        // Read straight from the repository, not through utmData, each time the screen resumes.
        val utmSource = (utmRepository as UtmDataStore).utmSource
        val utmMedium = (utmRepository as UtmDataStore).utmMedium
        val sdk = selectedFlowUseCase.getSdk()
        analytics.setPath("payment/ftu")
        analytics.setEventData(
            EventData().apply {
                m0.b(this, "payment_method", "ttp")
            }.run {
                UtmHelper.addUtm(this, utmSource, utmMedium)
            }.also {
                m0.b(it, "sdk", sdk)
            }
        )
        // onResume and continueFlow share one analytics object, and each sets both path and data
        // right before its track call.
        analytics.trackView()
    }

    fun continueFlow() {
        analytics.setPath("payment/ttp/ftu/start")
        analytics.setEventData(
            EventData().apply {
                m0.b(this, "payment_method", "ttp")
            }
        )
        analytics.trackEvent()

        onBoardingModel.setOnceFtuSoftPos()

        // The FLOW_ID extra 1000 matches the default that the activity reads from its own intent.
        flowManager.startFlow(97, mapOf("FLOW_ID" to 1000))

        runView {
            finish()
        }
    }

    fun onUifCompletedSuccessfully() {
        awaitForView {
            onBoardingModel.saveUifViewed()
            val showOnBoarding = onBoardingModel.mustShowOnBoarding(false)
            // When onboarding is needed, the screen stays open and the onboarding link is
            // launched; otherwise continueFlow starts flow 97 and finishes the view.
            if (showOnBoarding) {
                onBoardingModel.setOnceFtuSoftPos()
                runView {
                    openDeepLink(onBoardingModel.getOnBoardingPointTapDeepLink())
                }
            } else {
                continueFlow()
            }
        }
    }
}
