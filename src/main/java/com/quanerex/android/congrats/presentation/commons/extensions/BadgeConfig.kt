package com.quanerex.android.congrats.presentation.commons.extensions

import com.quanerex.android.andesui.badge.color.AndesBadgeColor

/**
 * Badge text and colour for a card; the colour has a default.
 */
data class BadgeConfig(val textBadge: String, val badgeColor: AndesBadgeColor = AndesBadgeColor.c.b)
