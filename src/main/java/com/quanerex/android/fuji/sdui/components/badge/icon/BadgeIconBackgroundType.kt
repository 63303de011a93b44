/*
 * Three serializable background kinds that BadgeIconComponent converts with toAndesBackgroundType
 * before rendering.
 */
package com.quanerex.android.fuji.sdui.components.badge.icon

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeIconBackgroundType {
    DEFAULT,

    ON_FILL,

    ON_FILL_INVERSE
}
