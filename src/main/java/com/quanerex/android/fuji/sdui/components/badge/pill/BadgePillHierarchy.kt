/*
 * Serializable loud or quiet hierarchy setting for the pill badge.
 */
package com.quanerex.android.fuji.sdui.components.badge.pill

import kotlinx.serialization.Serializable

@Serializable
enum class BadgePillHierarchy {
    LOUD,
    QUIET
}
