/*
 * Describes one experiment by name and variant id, with optional Configuration.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Configuration may be null, so callers must handle its absence before reading audience or
 * enabled.
 */
@Model
data class ExperimentsResponse (
    val name: String,
    val variantId: String,
    val configuration: Configuration?
)
