package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * Tracks the intro screen exits that the startup orchestrator does not handle yet, so their
 * frequency can be measured.
 */
object StartupOrchestratorUnknownCases {

    private const val PATH = "/startup_orchestrator/unknown_cases"
    private const val CASE_KEY = "case"

    enum class Event(val value: String) {
        REGISTRATION_URI_EXTRA("registration_uri_extra"),
        EXTRA_START_INTENT("extra_start_intent"),
        REGISTRATION_WITH_CALLER_ACTIVITY("registration_with_caller_activity")
    }

    fun track(event: Event) {
        TrackBuilder(TrackType.EVENT, PATH)
            .withData(CASE_KEY, event.value)
            .send()
    }

    fun trackEvent(event: Event) = track(event)
}
