/*
 * Holds a subheading's text together with the actions attached to it.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubheadingModel(
    val text: String,
    val actions: List<ActionModel>
)
