/*
 * Horizontal alignment options for text; the companion object is empty.
 */
package com.quanerex.android.credits.rud.utils

enum class TextAlignment {
    LEFT, CENTER, RIGHT;

    companion object
}
