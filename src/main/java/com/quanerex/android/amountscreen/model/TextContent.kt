package com.quanerex.android.amountscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a text content, which includes both a visible label and an accessibility label.
 * This is commonly used in user interfaces where a label for display needs to be paired with
 * a descriptive, accessibility-friendly label for assistive technologies.
 *
 * @property label The visible label text that appears on the UI.
 * @property accessibilityLabel A descriptive label for accessibility tools, such as screen readers.
 */
@Parcelize
data class TextContent(
    val label: String,
    val accessibilityLabel: String
) : Parcelable
