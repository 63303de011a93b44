package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the response model for a badge.
 *
 * @property type The type of the badge
 * @property value The value that contains the information to be displayed
 */
@Model
data class Badge(
    val type: String?,
    val value: BadgeValue?,
)
