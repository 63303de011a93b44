/*
 * Converts a string to a padding size, and uses the "NONE" size when fromString throws anything.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers.parsers

import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize

class PaddingSizeParser {

    companion object {
        fun parsePaddingSize(value: String): ContainerLayoutPaddingSize {
            return try {
                ContainerLayoutPaddingSize.fromString(value)
            } catch (exception: Throwable) {
                ContainerLayoutPaddingSize.fromString("NONE")
            }
        }
    }
}
