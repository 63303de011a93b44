/*
 * Immutable value pairing an audience string with an enabled flag, nested inside
 * ExperimentsResponse.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Configuration (
    val audience: String,
    val enabled: Boolean
)
