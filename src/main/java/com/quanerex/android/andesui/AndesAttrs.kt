package com.quanerex.android.andesui

/** Theme attributes of the design system that views read colours from. */
object AndesAttrs {
    @JvmField val andesColorAccent: Int = R.attr.andesColorAccent
    @JvmField val andesColorBackgroundTertiary: Int = R.attr.andesColorBackgroundTertiary
    @JvmField val andesColorFillAccent: Int = R.attr.andesColorFillAccent
    @JvmField val andesColorTextBrand: Int = R.attr.andesColorTextBrand
    @JvmField val andesColorWhite: Int = R.attr.andesColorWhite
}
