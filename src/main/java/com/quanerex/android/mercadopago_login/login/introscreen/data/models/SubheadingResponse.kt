/*
 * Holds subheading text and its actions. Without text, the mapper drops the whole subheading,
 * actions included.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubheadingResponse(
    val text: String?,
    val actions: List<ActionResponse>?
)
