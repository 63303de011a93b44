/*
 * Stores UTM and fragment data from the request in the traffic store, clearing earlier data first
 * in two cases tied to the "modal-app-complemento" marker. It always reports success; with no
 * utmData nothing is touched.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore

class TrafficAnalyticsStep(
    private val trafficAnalyticsDelegate: TrafficDataStore,
) : OnboardingSource {

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        request.utmData?.let { data ->
            if (data.utmMedium == "modal-app-complemento") {
                trafficAnalyticsDelegate.clearTrafficData()
            } else {
                if (trafficAnalyticsDelegate.getTrafficData()?.fragmentData == "modal-app-complemento") {
                    trafficAnalyticsDelegate.clearTrafficData()
                }
            }
            trafficAnalyticsDelegate.saveUtmData(data.utmSource, data.utmMedium, data.utmCampaign)
            trafficAnalyticsDelegate.saveFragmentData(data.fragmentUrlData)
        }
        return StepOutcome.SuccessStep()
    }
}
