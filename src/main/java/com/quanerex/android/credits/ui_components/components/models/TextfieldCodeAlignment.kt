/*
 * Maps three horizontal alignment choices to Android Gravity flag values.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.view.Gravity

enum class TextfieldCodeAlignment {
    LEFT, CENTER, RIGHT;

    val format: Int
        get() {
            return when (this) {
                // Gravity.START already includes the LEFT bits, so this OR equals START, and
                // likewise for END with RIGHT.
                LEFT -> Gravity.START or Gravity.LEFT
                CENTER -> Gravity.CENTER_HORIZONTAL
                RIGHT -> Gravity.END or Gravity.RIGHT
            }
        }

    companion object
}
