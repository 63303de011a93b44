/*
 * Describes one span of the text, from start to end, with its own color, custom color, style,
 * decoration and optional click event; any field may be null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.model

import com.quanerex.android.flox.engine.flox_models.FloxEvent

data class AndesTextRange(
    val start: Int? = null,
    val end: Int? = null,
    val color: String? = null,
    val customColor: String? = null,
    val style: String? = null,
    val decoration: String? = null,
    val onClick: FloxEvent<*>? = null
) {
    /**
     * The output is labelled RangeText, not with the class name, and shows onClick through its own
     * toString.
     */
    override fun toString(): String =
        "RangeText(start=$start, end=$end, color=$color, customColor=$customColor, style=$style, " +
            "decoration=$decoration, onClick=$onClick)"
}
