/*
 * Serializable two-value choice of banner pill hierarchy: loud or quiet.
 */
package com.quanerex.android.fuji.sdui.components.banner

import kotlinx.serialization.Serializable

@Serializable
enum class BannerPillHierarchy {
    LOUD,
    QUIET
}
