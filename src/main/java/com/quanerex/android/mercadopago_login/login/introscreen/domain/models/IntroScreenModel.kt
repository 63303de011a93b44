/*
 * Groups a campaign's screens with mutable settings: remote origin defaults to false, experiment
 * to null, and restyling mode to "disabled".
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IntroScreenModel(
    val campaignId: String,
    var screens: List<ScreenModel>,
    var isRemote: Boolean = false,
    var experiment: ExperimentModel? = null,
    var restylingMode: String = "disabled",
)
