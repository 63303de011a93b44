/*
 * Builds a status card from optional badge, title, subtitle, button and link parts, plus its own
 * optional tap action.
 */
package com.quanerex.android.mp_home.sections.delivery.domain

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Only textLink has a default value, so it is the one argument callers may omit.
 */
data class StatusTrackerCard(
    val badgePill: BadgePill?,
    val title: Title2?,
    val subtitle: Subtitle2?,
    val buttonAction: ButtonAction2?,
    val textLink: TextLink? = null,
    val onTap: FujiSDUIActionModel?,
    val eventData: Map<String, Any?>,
    val accessibilityText: String
)
