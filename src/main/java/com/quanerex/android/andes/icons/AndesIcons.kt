package com.quanerex.android.andes.icons

/**
 * Namespace of the design system's vector icons. Each icon is an extension on one of the two
 * sets (for example `AndesIcons.AlternateIconsSet.getClose`, the outlined close icon), built on
 * first use and cached in its own file.
 */
object AndesIcons {

    /** The outlined icons. */
    object AlternateIconsSet {
        /** This set, for code that reads the set through a field. */
        val instance: AlternateIconsSet get() = this
    }

    /** The filled icons. */
    object DefaultIconsSet {
        /** This set, for code that reads the set through a field. */
        val instance: DefaultIconsSet get() = this
    }

    /** This namespace, for code that reads it through a field. */
    val instance: AndesIcons get() = this

    /** The filled set. */
    val defaultSet: DefaultIconsSet get() = DefaultIconsSet

    /** The outlined set, under the names screens use. */
    val Outlined: AlternateIconsSet get() = AlternateIconsSet
    @get:JvmName("getOutlinedLower")
    val outlined: AlternateIconsSet get() = AlternateIconsSet
    val alternateIconsSet: AlternateIconsSet get() = AlternateIconsSet
}
