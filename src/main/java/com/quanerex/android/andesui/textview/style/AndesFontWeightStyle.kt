/*
 * Pairs each weight name with a numeric weight and turns it into a Typeface. Equality and hashing
 * go by key, so a equals Regular, b equals Semibold and f equals Bold. Each letter object's b
 * field returns the object itself.
 */
package com.quanerex.android.andesui.textview.style

import android.graphics.Typeface
import android.os.Build

/**
 * Font weight of an AndesTextView. The letter objects are the same weights under the short names
 * that compiled callers use: a regular, b semibold.
 */
sealed class AndesFontWeightStyle(@JvmField val key: String, @JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is AndesFontWeightStyle && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    /** The typeface of this weight, built on the given one. */
    fun typeface(base: Typeface? = null): Typeface =
        if (Build.VERSION.SDK_INT >= 28) {
            Typeface.create(base ?: Typeface.DEFAULT, weight, false)
        } else {
            // Before API 28 only two faces exist: weights of 600 and above become BOLD and the
            // rest NORMAL, so Semibold renders like Bold and Light like Regular.
            Typeface.create(base ?: Typeface.DEFAULT, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        }

    object Light : AndesFontWeightStyle("Light", 300)
    object Regular : AndesFontWeightStyle("Regular", 400)
    object Semibold : AndesFontWeightStyle("Semibold", 600)
    object Bold : AndesFontWeightStyle("Bold", 700)

    object a : AndesFontWeightStyle("Regular", 400) { @JvmField val b: AndesFontWeightStyle = this }
    object b : AndesFontWeightStyle("Semibold", 600) { @JvmField val b: AndesFontWeightStyle = this }
    object f : AndesFontWeightStyle("Bold", 700) { @JvmField val b: AndesFontWeightStyle = this }

    companion object {
        @JvmField val REGULAR: AndesFontWeightStyle = Regular
        @JvmField val BOLD: AndesFontWeightStyle = Bold
        @JvmField val SemiBold: AndesFontWeightStyle = Semibold

        /**
         * Lower-cases the value and strips underscores and hyphens, so "SEMI_BOLD" and "semi-bold"
         * both give Semibold; null or an unknown name gives Regular.
         */
        @JvmStatic
        fun fromString(value: String?): AndesFontWeightStyle =
            when (value?.lowercase()?.replace("_", "")?.replace("-", "")) {
                "semibold" -> Semibold
                "bold" -> Bold
                "light" -> Light
                else -> Regular
            }
    }
}
