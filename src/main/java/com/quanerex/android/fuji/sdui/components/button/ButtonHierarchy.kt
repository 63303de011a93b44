/*
 * Serializable hierarchy levels, converted for AndesButton by ButtonStyleMapper.mapHierarchy.
 */
package com.quanerex.android.fuji.sdui.components.button

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonHierarchy {
    LOUD,
    QUIET,
    MUTE
}
