package com.quanerex.android.andes.components.text

/**
 * The checks of AndesTextStyleUtils.kt under one name, for styles that test another style
 * before laying it over their own.
 */
object AndesTextStyleUtils {
    /** True when [style] sets nothing. */
    fun isDefault(style: AndesTextStyle): Boolean = style.isDefault()

    /** The same as [isDefault]. */
    fun isUnspecified(style: AndesTextStyle): Boolean = style.isDefault()
}

/** True when this style sets nothing. */
fun AndesTextStyle.isEmpty(): Boolean = isDefault()

/** True when this style sets nothing; the same as [isEmpty]. */
fun AndesTextStyle.isUnspecified(): Boolean = isDefault()
