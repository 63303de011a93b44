package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the response model for a badge content.
 *
 * @property name The name of the badge to be displayed
 * @property width The width of the image for the badge
 * @property height The height of the image for the badge
 */
@Model
data class BadgeValue(
    val name: String?,
    val width: Int?,
    val height: Int?,
    val link: String? = null,
)
