/*
 * Describes one linear button: its icon, optional label, colors, margins, badge and pulse
 * settings, and the callback run on click.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model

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
    val clickListener: () -> Unit,
) : Serializable {

    /**
     * Shorter form that sets badge, tag, dot, pulse and pulseColor to null.
     */
    constructor(
        icon: String,
        label: String? = null,
        backgroundColor: String? = null,
        backgroundPressedColor: String? = null,
        margins: Margins? = null,
        clickListener: () -> Unit,
    ) : this(icon, label, backgroundColor, backgroundPressedColor, margins, null, null, null, null, null, clickListener)

    companion object {
        const val SMALL = 24
        const val MEDIUM = 32
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    internal var labelColor: Int = 0
    /**
     * Defaults to MEDIUM, which is 32, and is also left out of equality and copy.
     */
    internal var iconSize: Int = MEDIUM
}
