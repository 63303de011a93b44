/*
 * Describes one button inside a button group as a serializable, immutable value, written under the
 * serial name ending in ButtonGroupButtonParams instead of the Kotlin class name. Only text and
 * onTap are required. Every other property has a default: no icon, no hierarchy, enabled, BASIC
 * background and no loading state.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import androidx.compose.runtime.Immutable

import com.quanerex.android.mp3.sdui.components.button.simple.ButtonLoading
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleBackgroundType
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleHierarchy
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameters of a single button inside a button group.
 */
@Serializable
@SerialName("com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupButtonParams")
@Immutable
data class ButtonGroupButtonModel(
    val text: String,
    val onTap: FujiSDUIActionModel,
    val icon: String? = null,
    val hierarchy: ButtonSimpleHierarchy? = null,
    val disabled: Boolean = false,
    val backgroundType: ButtonSimpleBackgroundType = ButtonSimpleBackgroundType.BASIC,
    val loading: ButtonLoading? = null
) {
    /**
     * Prints the serial name instead of the class name. Because this replaces the data-class
     * default, any property added to the constructor must also be added here by hand.
     */
    override fun toString(): String =
        "ButtonGroupButtonParams(text=$text, onTap=$onTap, icon=$icon, hierarchy=$hierarchy, " +
            "disabled=$disabled, backgroundType=$backgroundType, loading=$loading)"
}
