/*
 * Describes what one carousel card shows: header, title, footer, images, colors and accessibility
 * text, plus the actions from which the mapper reads the action id.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CrossSellingContent(
    val actions: Actions?,
    val header: String,
    val title: String?,
    val accessibilityText: String,
    val footer: String?,
    val titleBorderSprite: String?,
    val frontImage: String?,
    val textColor: String,
    val backgroundColor: String,
    val backgroundImage: String?
)
