/*
 * Lets an icon expose ready-made badge properties: implementers supply only iconBadge, and the
 * default getter builds a new FujiBadgeProperties.Icon on every read.
 */
package com.quanerex.android.mp3.components.image

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize

interface IconWithIconBadge {
    val iconBadge: FujiImageSource.Icon.Nfc.Badge?
    val badgeProperties: FujiBadgeProperties.Icon?
        // No badge gives no properties; a caution badge is a small, loud caution icon.
        get() = when (iconBadge) {
            null -> null
            // This when lists every Badge value and has no else branch, so adding a value to Badge
            // stops compiling until it gets a case here.
            FujiImageSource.Icon.Nfc.Badge.CAUTION -> FujiBadgeProperties.Icon(
                size = FujiBadgeIconSize.SMALL,
                style = FujiBadgeFeedbackStyle.Caution(),
                hierarchy = FujiBadgeHierarchy.LOUD,
            )
        }
}
