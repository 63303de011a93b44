/*
 * Pairs a button type string with an untyped map of its values.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonModel(
    val type: String,
    val value: Map<String, *>
)
