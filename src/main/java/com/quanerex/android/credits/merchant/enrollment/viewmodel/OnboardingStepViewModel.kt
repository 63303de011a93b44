/*
 * Reuses the base onboarding step behavior and only supplies the endpoint, built on each call from
 * the enrollment base path and the workflow session id.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractOnboardingStepViewModel

internal class OnboardingStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractOnboardingStepViewModel(extraData, stepId) {

    override fun getUrl() = "https://api.lender.example/credits/mobile/merchant/enrollment/${
        workflowManager.sessionId
    }/"
}
