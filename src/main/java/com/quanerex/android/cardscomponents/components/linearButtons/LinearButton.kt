/*
 * Describes one button for a linear button row: an icon string, optional label, colors, margins,
 * badge, tag, dot and pulse settings, and a click callback.
 */
package com.quanerex.android.cardscomponents.components.linearButtons

import java.io.Serializable

data class LinearButton(
    val icon: String,
    val label: String? = null,
    val backgroundColor: String? = null,
    val backgroundPressedColor: String? = null,
    val margins: Margins? = null,
    val badge: Badge? = null,
    val tag: String? = null,
    val dot: String? = null,
    val pulse: Boolean? = null,
    val pulseColor: String? = null,
    val clickListener: () -> Unit
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so these two are left out of equals,
     * hashCode and copy; LinearButtonsContainer sets them in refreshButtons.
     */
    internal var labelColor: Int = 0
    internal var iconSize: Int = MEDIUM

    companion object {
        const val SMALL = 24
        const val MEDIUM = 32
    }

    /**
     * Shorter form for plain buttons: badge, tag, dot, pulse and pulseColor are passed as null.
     */
    constructor(
        icon: String,
        label: String? = null,
        backgroundColor: String? = null,
        backgroundPressedColor: String? = null,
        margins: Margins? = null,
        clickListener: () -> Unit
    ) : this(icon, label, backgroundColor, backgroundPressedColor, margins, null, null, null, null, null, clickListener)
}
