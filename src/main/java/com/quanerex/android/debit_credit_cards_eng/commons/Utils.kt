/*
 * Maps text-alignment names to Android Gravity constants, with the enum supplying the accepted
 * lowercase names.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.view.Gravity

object Utils {
    fun toAndroidGravity(gravity: String): Int {
        // Matching is exact and case-sensitive, so "Left" or any unknown value falls back to
        // CENTER.
        return when (gravity) {
            TextGravity.CENTER.gravity -> {
                Gravity.CENTER
            }
            TextGravity.LEFT.gravity -> {
                Gravity.LEFT
            }
            TextGravity.RIGHT.gravity -> {
                Gravity.RIGHT
            }
            else -> {
                Gravity.CENTER
            }
        }
    }

    enum class TextGravity(val gravity: String) {
        CENTER("center"),
        LEFT("left"),
        RIGHT("right"),
    }
}
