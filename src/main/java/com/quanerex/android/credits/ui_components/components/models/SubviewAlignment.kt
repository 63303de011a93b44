/*
 * Parses a case-insensitive alignment name into one of five positions; unknown names throw
 * IllegalArgumentException.
 */
package com.quanerex.android.credits.ui_components.components.models

enum class SubviewAlignment {
    TOP, BOTTOM, LEFT, RIGHT, CENTER;

    companion object {
        fun fromString(value: String): SubviewAlignment = valueOf(value.uppercase())
    }
}
