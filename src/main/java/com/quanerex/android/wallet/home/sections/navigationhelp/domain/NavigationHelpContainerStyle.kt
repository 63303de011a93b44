/*
 * Serializable layout settings for an item row: visible item count, horizontal padding and item
 * spacing, each nullable.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NavigationHelpContainerStyle(
    val numberOfVisibleItems: Int?,
    val horizontalPadding: Int?,
    val spacingBetweenItems: Int?
)
