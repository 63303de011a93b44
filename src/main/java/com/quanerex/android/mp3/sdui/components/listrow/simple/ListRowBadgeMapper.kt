package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleBadge
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle

/**
 * Maps a [ListRowSimpleBadge] from SDUI domain model to the corresponding [FujiListRowSimpleBadge]
 * configurable value object contract.
 *
 * @receiver The SDUI badge.
 *
 * @return The [FujiListRowSimpleBadge] object.
 */
internal fun ListRowSimpleBadge.toFujiBadge(): FujiListRowSimpleBadge =
    when(this) {
        is PillBadge -> FujiListRowSimpleBadge.Pill(
            text = text,
            color = color.value,
            hierarchy = hierarchy.value
        )
        is IconBadge -> FujiListRowSimpleBadge.Icon(
            icon = FujiImageSource.Icon.Custom(icon),
            color = color.toFujiBadgeFeedbackStyle(),
            hierarchy = hierarchy.value
        )
        is ListRowSimpleBadge.Pill -> FujiListRowSimpleBadge.Pill(
            text = text,
            color = colorOrDefault.value,
            hierarchy = hierarchyOrDefault.value
        )
        is ListRowSimpleBadge.Icon -> FujiListRowSimpleBadge.Icon(
            icon = FujiImageSource.Icon.Custom(icon),
            color = colorOrDefault.toFujiBadgeFeedbackStyle(),
            hierarchy = hierarchyOrDefault.value
        )
    }
