/*
 * Holds one row of a ListContainerData list, pairing required text with an icon.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ListContainerItem(
    val text: String,
    val icon: String
)
