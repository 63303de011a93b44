/*
 * Six serializable badge icon colors, decoded by constant name and converted through toAndesColor.
 */
package com.quanerex.android.fuji.sdui.components.badge.icon

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeIconColor {

    BRAND,

    INFORMATIVE,

    POSITIVE,

    CAUTION,

    NEGATIVE,

    NEUTRAL
}
