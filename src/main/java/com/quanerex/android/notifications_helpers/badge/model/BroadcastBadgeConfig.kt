/*
 * Holds a badge's background color, label text and label text color.
 */
package com.quanerex.android.notifications_helpers.badge.model

import com.quanerex.android.andesui.color.AndesColor

data class BroadcastBadgeConfig(
    val color: AndesColor,
    val text: String,
    val textColor: AndesColor,
)
