/*
 * Groups up to three buttons, a required primary and an optional secondary and tertiary, under one
 * shared size and orientation, serialized under the name ending in ButtonGroupParams.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import androidx.compose.runtime.Immutable

import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleSize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When secondary or tertiary is absent from the input it becomes null, and the defaults are medium
 * size and vertical orientation.
 */
@Serializable
@SerialName("com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupParams")
@Immutable
public data class ButtonGroupModel(
    val primary: ButtonGroupButtonModel,
    val secondary: ButtonGroupButtonModel? = null,
    val tertiary: ButtonGroupButtonModel? = null,
    val size: ButtonSimpleSize = ButtonSimpleSize.MEDIUM,
    val orientation: ButtonGroupOrientation = ButtonGroupOrientation.VERTICAL,
) {
    /**
     * Uses the serial name, and each nested button is printed through its own toString.
     */
    override fun toString(): String =
        "ButtonGroupParams(primary=$primary, secondary=$secondary, tertiary=$tertiary, size=$size, " +
            "orientation=$orientation)"
}
