package com.quanerex.android.andesui.dropdown.size

/** Size of a standalone dropdown: the text size of its value, in sp. */
enum class AndesDropdownSize(@JvmField val textSp: Float) {
    SMALL(14f),
    MEDIUM(16f),
    LARGE(18f),
}
