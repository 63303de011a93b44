/*
 * Maps an optional alignment string to LEFT, CENTER or RIGHT, accepting either the name or a
 * numeric code in any letter case.
 */
package com.quanerex.android.credits.rud.utils

private const val TEXT_ALIGNMENT_CENTER = "CENTER"
private const val TEXT_ALIGNMENT_CENTER_INT = "1"
private const val TEXT_ALIGNMENT_RIGHT = "RIGHT"
private const val TEXT_ALIGNMENT_RIGHT_INT = "2"

internal enum class TextAlignment {
    LEFT, CENTER, RIGHT;

    companion object {
        /**
         * Null, "LEFT", "0" or any unknown text falls back to LEFT; for example "center" or "1"
         * gives CENTER, and "2" gives RIGHT.
         */
        internal fun parseTextAlignment(alignment: String?): TextAlignment =
            when (alignment?.uppercase()) {
                TEXT_ALIGNMENT_CENTER_INT,
                TEXT_ALIGNMENT_CENTER,
                -> CENTER
                TEXT_ALIGNMENT_RIGHT_INT,
                TEXT_ALIGNMENT_RIGHT
                -> RIGHT
                else -> LEFT
            }
    }
}
