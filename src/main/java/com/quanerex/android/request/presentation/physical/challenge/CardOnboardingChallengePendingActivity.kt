/*
 * Binds the cards_request_physical_challenge_pending flow id and its request event name to the
 * generic flox activity, adding no behavior of its own.
 */
package com.quanerex.android.request.presentation.physical.challenge

import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

/**
 * Activity to show the cards_request_physical_challenge_pending flow.
 */
class CardOnboardingChallengePendingActivity : GenericFloxActivity() {

    override fun getFloxId(): String = "cards_request_physical_challenge_pending"

    override fun getRequestEventName(): String = "request/physical/challenge/pending"
}
