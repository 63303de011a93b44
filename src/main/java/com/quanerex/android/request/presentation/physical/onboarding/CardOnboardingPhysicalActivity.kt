/*
 * Binds the cards_request_physical_onboarding flow id and its request event name to the generic
 * flox activity, adding no behavior of its own.
 */
package com.quanerex.android.request.presentation.physical.onboarding

import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

/**
 * Activity to show the cards_request_physical_onboarding physical onboarding flow.
 */
class CardOnboardingPhysicalActivity : GenericFloxActivity() {

    override fun getFloxId(): String = "cards_request_physical_onboarding"

    override fun getRequestEventName(): String = "request/physical/onboarding"
}
