package com.quanerex.android.mercadopago_login.login.introscreen.data.services

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ExperimentModel

/**
 * Navigation gating only: decides which screen to navigate to.
 *  - enabled               → Jetpack Compose (restyled)
 *  - disabled              → Android Views (legacy)
 *  - experiment_controlled → Compose si eligible == true; si no, Views
 *  - experiment_tracking   → queda en Views
 *  - cualquier otro valor  → disabled
 *
 * ExperimentTracking se activa en experiment_tracking y experiment_controlled.
 */
object RestylingGate {

    enum class RestylingMode { EXPERIMENT_TRACKING, EXPERIMENT_CONTROLLED, ENABLED, DISABLED }
    data class RestylingDecision(
        val isExperimentTracking: Boolean,
        val shouldUseComposeIntro: Boolean,
        val experimentModel: ExperimentModel? = null
    )

    fun resolve(flag: String?, experiment: ExperimentModel?): RestylingDecision {
        /**
         * Normalizes the flag, so " Experiment-Controlled " matches "experiment_controlled". Null,
         * blank or unknown values fall to DISABLED.
         */
        val mode = when (flag?.trim()?.lowercase()?.replace('-', '_')) {
            "enabled" -> RestylingMode.ENABLED
            "experiment_tracking" -> RestylingMode.EXPERIMENT_TRACKING
            "disabled" -> RestylingMode.DISABLED
            "experiment_controlled" -> RestylingMode.EXPERIMENT_CONTROLLED
            else -> RestylingMode.DISABLED
        }

        return when (mode) {
            RestylingMode.EXPERIMENT_TRACKING ->
                RestylingDecision(true, false, experiment)
            RestylingMode.EXPERIMENT_CONTROLLED ->
                RestylingDecision(true, experiment?.eligible == true, experiment)
            // Non-tracking modes drop the experiment, so experimentModel is set only in tracking
            // modes.
            RestylingMode.ENABLED ->
                RestylingDecision(false, true, null)
            RestylingMode.DISABLED ->
                RestylingDecision(false, false, null)
        }
    }
}
