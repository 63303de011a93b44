package com.quanerex.android.mp3.sdui.components.badge.icon

import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serialized icon badge size, mapped to the Fuji badge icon size. */
@Serializable
enum class BadgeIconSize(val value: FujiBadgeIconSize) {
    /**
     * Payloads use these lowercase names, so renaming a constant is harmless, but editing a
     * SerialName breaks existing payloads.
     */
    @SerialName("xsmall")
    XSMALL(FujiBadgeIconSize.XSMALL),
    @SerialName("small")
    SMALL(FujiBadgeIconSize.SMALL),
    @SerialName("medium")
    MEDIUM(FujiBadgeIconSize.MEDIUM),
    @SerialName("large")
    LARGE(FujiBadgeIconSize.LARGE);
}
