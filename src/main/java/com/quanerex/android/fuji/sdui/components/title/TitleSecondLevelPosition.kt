/*
 * Serializable placement option with two values, BELOW and INLINE.
 */
package com.quanerex.android.fuji.sdui.components.title

import kotlinx.serialization.Serializable

@Serializable
enum class TitleSecondLevelPosition {
    BELOW,

    INLINE,
}
