/*
 * Describes a title's second-level text with its type and position, plus an optional badge style,
 * badge accessibility text and tap action.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.hometitle

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every optional field defaults to null, so a plain entry needs only the first three arguments.
 */
internal data class HomeTitleSecondLevel(
    val text: String,
    val type: FujiTitleSecondLevel.Type,
    val position: FujiTitleSecondLevel.Position,
    val badgeStyle: FujiBadgeFeedbackStyle? = null,
    val badgeAccessibilityText: String? = null,
    val onTap: FujiSDUIActionModel? = null,
)
