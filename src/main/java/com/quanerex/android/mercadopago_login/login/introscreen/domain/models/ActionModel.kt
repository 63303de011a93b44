/*
 * Data holder pairing a link string with the words to highlight.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionModel(
    val link: String,
    val highlightWords: String
)
