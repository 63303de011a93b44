/*
 * Holds an optional width and height.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

internal data class Size2(
    val width: Int?,
    val height: Int?,
) {
    /**
     * Prints "Size" rather than "Size2", for example Size(width=24, height=null).
     */
    override fun toString(): String = "Size(width=$width, height=$height)"
}
