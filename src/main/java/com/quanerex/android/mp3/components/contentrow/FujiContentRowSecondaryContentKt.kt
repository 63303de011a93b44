@file:JvmName("FujiContentRowSecondaryContentKt")

package com.quanerex.android.mp3.components.contentrow

import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties

/**
 * Extension function for converting a [FujiContentRow] Badge [FujiContentRowSecondaryContent]
 * to the properties of the [FujiBadge].
 */
internal fun FujiContentRowSecondaryContent.Badge.toProperties() = FujiBadgeProperties.Pill(
    text = text,
    style = style,
    hierarchy = hierarchy,
)

/**
 * Extension function for converting a [FujiContentRow] TextLink [FujiContentRowSecondaryContent]
 * to the properties of the [FujiTextLink].
 */
internal fun FujiContentRowSecondaryContent.TextLink.toProperties() = FujiTextLinkProperties(
    text = text,
    onClick = onClick,
    disabled = disabled,
)
