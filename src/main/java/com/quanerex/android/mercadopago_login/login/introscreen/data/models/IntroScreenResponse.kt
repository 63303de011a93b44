/*
 * Top-level intro-screen payload. restylingMode defaults to an empty string, and a null experiment
 * or stories block is allowed.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IntroScreenResponse(
    val restylingMode: String = "",
    val experiment: ExperimentResponse?,
    val stories: StoriesResponse?
)
