/*
 * Holds the styling for an ad pill: its text, colors and opacity, font weight and size, corner
 * radius, padding, and placement offsets.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.ads

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a response may omit any attribute.
 */
@Model
data class AdPillResponse(
        val text: String?,
        val color: String?,
        val backgroundColor: String?,
        val backgroundOpacity: Double?,
        val weight: String?,
        val size: String?,
        val cornerRadius: Int?,
        val horizontalPadding: Int?,
        val verticalPadding: Int?,
        val position: String?,
        val positionPaddingVertical: Int?,
        val positionPaddingHorizontal: Int?
)
