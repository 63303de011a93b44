/*
 * Gives GenericFloxActivity a Flox id and request event name, and adds no behaviour of its own.
 */
package com.quanerex.android.request.presentation.virtual.onboarding

import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

internal class CardOnboardingVirtualActivity : GenericFloxActivity() {

    override fun getFloxId() = "cards_request_virtual_onboarding"

    override fun getRequestEventName() = "request/virtual/onboarding"
}
