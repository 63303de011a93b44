package com.quanerex.android.mp3.components.image

import com.quanerex.android.mp3.components.badge.FujiBadgeProperties

/**
 * Icon-style badge: the badge image and its `FujiBadgeProperties.Icon` styling, both optional.
 */
interface IconWithIconBadge {
    val iconBadge: FujiImageSource.Icon.Nfc.Badge?
    val badgeProperties: FujiBadgeProperties.Icon?
}
