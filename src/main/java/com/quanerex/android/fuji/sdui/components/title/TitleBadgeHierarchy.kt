/*
 * Serializable badge emphasis for titles; TitleComponent renders a missing value as LOUD.
 */
package com.quanerex.android.fuji.sdui.components.title

import kotlinx.serialization.Serializable

@Serializable
enum class TitleBadgeHierarchy {
    LOUD,
    QUIET
}
