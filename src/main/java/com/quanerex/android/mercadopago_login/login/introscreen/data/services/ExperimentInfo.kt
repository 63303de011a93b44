/*
 * Model-annotated value holding an experiment's name and its assigned variant.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.services

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExperimentInfo(
    val name: String,
    val variant: String
)
