/*
 * Describes a group of a required primary button and optional secondary and tertiary buttons; size
 * and orientation stay private and are read only through getters that fill in defaults.
 */
package com.quanerex.android.mp3.sdui.components.button.group

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleSize

@Model
public data class ButtonGroupParams(
    val primary: ButtonGroupButtonParams,
    val secondary: ButtonGroupButtonParams? = null,
    val tertiary: ButtonGroupButtonParams? = null,
    private val size: ButtonSimpleSize? = null,
    private val orientation: ButtonGroupOrientation? = null
) {
    /**
     * An orientation left null, as by default, reads as VERTICAL.
     */
    public val currentOrientation: ButtonGroupOrientation
        get() {
            return orientation ?: ButtonGroupOrientation.VERTICAL
        }

    /**
     * A size left null reads as MEDIUM.
     */
    public val currentSize: ButtonSimpleSize
        get() {
            return size ?: ButtonSimpleSize.MEDIUM
        }
}
