/*
 * Holds an experiment's name, its variant string and an eligibility flag.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExperimentModel(
    val name: String,
    val variant: String,
    val eligible: Boolean
)
