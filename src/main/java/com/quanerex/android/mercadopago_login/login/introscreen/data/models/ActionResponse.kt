/*
 * Holds one tappable link in a subheading and the words that it highlights, both nullable.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionResponse(
    val link: String?,
    val highlightWords: String?
)
