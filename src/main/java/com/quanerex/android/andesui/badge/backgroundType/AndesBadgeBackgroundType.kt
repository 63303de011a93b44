package com.quanerex.android.andesui.badge.backgroundType

/**
 * What a badge is drawn over: the [Default] plain background, or a [ComplexBackground] (an image
 * or a coloured fill, server value "complex_background"). The letter objects are the same kinds
 * under the names compiled callers use (a complex, b default), each with its instance as a.
 */
sealed class AndesBadgeBackgroundType(@JvmField val key: String) {
    override fun equals(other: Any?): Boolean = other is AndesBadgeBackgroundType && other.key == key
    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = key

    object Default : AndesBadgeBackgroundType("default")
    object ComplexBackground : AndesBadgeBackgroundType("complex_background")
    object a : AndesBadgeBackgroundType("complex_background") { @JvmField val a: AndesBadgeBackgroundType = this }
    object b : AndesBadgeBackgroundType("default") { @JvmField val a: AndesBadgeBackgroundType = this }
}
