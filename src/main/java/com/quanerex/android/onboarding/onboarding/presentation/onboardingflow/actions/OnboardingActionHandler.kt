package com.quanerex.android.onboarding.onboarding.presentation.onboardingflow.actions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.onboarding.onboarding.presentation.onboardingflow.OnboardingAction

/**
 * Serves actions under the "onboarding" host; each path registered here builds its action from the
 * incoming bundle.
 */
class OnboardingActionHandler : ActionHandler2("onboarding") {

    init {
        // The startup path opens the onboarding flow with the incoming extras.
        registerAction({ _, bundle -> OnboardingAction(bundle) }, "/startup")
    }
}
