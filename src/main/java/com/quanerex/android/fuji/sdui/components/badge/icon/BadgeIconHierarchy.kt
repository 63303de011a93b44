/*
 * Two serializable emphasis levels, converted by toAndesHierarchy into the badge's type argument.
 */
package com.quanerex.android.fuji.sdui.components.badge.icon

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeIconHierarchy {
    LOUD,

    QUIET
}
