/*
 * Three serializable badge sizes, which the component converts with toAndesSize before rendering.
 */
package com.quanerex.android.fuji.sdui.components.badge.icon

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeIconSize {
    LARGE,

    MEDIUM,

    SMALL
}
