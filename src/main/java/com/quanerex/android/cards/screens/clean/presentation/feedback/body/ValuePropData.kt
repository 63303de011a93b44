/*
 * Holds one value proposition of NipContainerData, with required text and icon strings.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValuePropData(
    val text: String,
    val icon: String
)
