package com.quanerex.android.andesui.emptystate.size

/** Size of an empty state's illustration: its side in dp and the title's text size in sp. */
enum class AndesEmptyStateIllustrationSize(@JvmField val imageDp: Int, @JvmField val titleSp: Float) {
    SMALL(80, 16f),
    LARGE(120, 20f),
}
