/*
 * Holds insurance card content nested in NipContainerData, where any of the three strings may be
 * absent.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InsurtechCardData(
    val title: String?,
    val image: String?,
    val subtitle: String?
)
